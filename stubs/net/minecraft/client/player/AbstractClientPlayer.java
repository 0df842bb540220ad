// Host stand-in.
package net.minecraft.client.player;
public abstract class AbstractClientPlayer extends net.minecraft.world.entity.player.Player {
    public AbstractClientPlayer(net.minecraft.world.level.Level level, com.mojang.authlib.GameProfile profile) { super(level, new net.minecraft.core.BlockPos(0, 64, 0), 0, profile); }
}
