// Host stand-in.
package net.minecraft.server.level;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
public class ServerLevel extends Level {
    private final MinecraftServer server;
    public ServerLevel(MinecraftServer server, net.minecraft.resources.ResourceKey<Level> dimension) { super(dimension); this.server = server; }
    public MinecraftServer getServer() { return server; }
    public List<ServerPlayer> players() { return getEntitiesOfClass(ServerPlayer.class, null, p -> true); }
    public BlockPos getSharedSpawnPos() { return new BlockPos(0, 64, 0); }
    /**
     * Sends nothing and returns count; Minecraft sends to players and returns how many received
     * it.
     */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count, double dx, double dy, double dz, double speed) { return count; }
    public void tick(java.util.function.BooleanSupplier hasTimeLeft) {
        setDayTime(getDayTime() + 1);
        for (Entity entity : getEntitiesOfClass(Entity.class, null, e -> true)) entity.tick();
        entities.removeIf(e -> e.isRemoved() || e.level() != this);
    }
}
