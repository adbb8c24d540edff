// Stand-in for Curios' SlotContext.
package top.theillusivec4.curios.api;

public record SlotContext(String identifier) {
}
