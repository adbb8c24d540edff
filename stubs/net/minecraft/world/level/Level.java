// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;

public class Level {
  public final List<Sound> sounds = new ArrayList<>();

  /**
   * Only records position and sound; nothing plays for anyone.
   */
  public void m_5594_(Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
    sounds.add(new Sound(pos, sound));
  }

  public record Sound(BlockPos pos, SoundEvent sound) {
  }
}
