// Host stand-in.
package net.minecraft.server.level;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.level.Level;
public class ServerPlayer extends net.minecraft.world.entity.player.Player {
    public final MinecraftServer server;
    public final ServerGamePacketListenerImpl connection = new ServerGamePacketListenerImpl(this);
    private ResourceKey<Level> respawnDimension = Level.OVERWORLD;
    private BlockPos respawnPosition;
    private float respawnAngle;
    public ServerPlayer(MinecraftServer server, ServerLevel level, com.mojang.authlib.GameProfile profile) { super(level, level.getSharedSpawnPos(), 0, profile); this.server = server; }
    public ServerLevel serverLevel() { return (ServerLevel) level(); }
    public ResourceKey<Level> getRespawnDimension() { return respawnDimension; }
    public BlockPos getRespawnPosition() { return respawnPosition; }
    public float getRespawnAngle() { return respawnAngle; }
    /**
     * The forced and sendMessage flags are ignored here, unlike Minecraft, which keeps one and may
     * message the player.
     */
    public void setRespawnPosition(ResourceKey<Level> dimension, BlockPos pos, float angle, boolean forced, boolean sendMessage) { respawnDimension = dimension; respawnPosition = pos; respawnAngle = angle; }
    /**
     * Prints to standard output instead of sending a packet to the client.
     */
    public void displayClientMessage(net.minecraft.network.chat.Component message, boolean actionBar) { connection.show(actionBar ? "actionbar" : "chat", message); }
    public boolean teleportTo(ServerLevel level, double x, double y, double z, java.util.Set<net.minecraft.world.entity.RelativeMovement> relative, float yRot, float xRot) {
        if (level != level()) {
            if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityTravelToDimensionEvent(this, level.dimension()))) return false;
            setLevel(level);
            level.addFreshEntity(this);
        }
        setPos(x, y, z);
        return true;
    }
}
