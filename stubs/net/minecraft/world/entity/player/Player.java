// Host stand-in.
package net.minecraft.world.entity.player;
import com.mojang.authlib.GameProfile;
import net.minecraft.world.entity.*;
public abstract class Player extends LivingEntity {
    private final GameProfile profile;
    /**
     * yRot is ignored in this stub, whereas Minecraft's Player uses it as the initial facing.
     */
    public Player(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, float yRot, GameProfile profile) { super(EntityType.PLAYER, level); setPos(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5); this.profile = profile; }
    public GameProfile getGameProfile() { return profile; }
    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) {}
}
