// Host stand-in.
package net.minecraft.server;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.TickEvent.*;
public class MinecraftServer {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final net.minecraft.server.players.PlayerList playerList = new net.minecraft.server.players.PlayerList();
    private int tickCount;
    public MinecraftServer() throws Exception {
        // Only the overworld and the End are built here, plus any dimension files found; Minecraft
        // also creates the Nether.
        levels.put(Level.OVERWORLD, new ServerLevel(this, Level.OVERWORLD));
        levels.put(Level.END, new ServerLevel(this, Level.END));
        for (var url : Collections.list(getClass().getClassLoader().getResources("data"))) if (url.getProtocol().equals("file")) Files.find(Path.of(url.toURI()), 3, (p, a) -> p.getParent().endsWith("dimension")).forEach(p -> {
            ResourceKey<Level> key = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION, ResourceLocation.fromNamespaceAndPath(p.getParent().getParent().getFileName().toString(), p.getFileName().toString().replace(".json", "")));
            levels.put(key, new ServerLevel(this, key));
        });
    }
    public ServerLevel overworld() { return levels.get(Level.OVERWORLD); }
    public ServerLevel getLevel(ResourceKey<Level> key) { return levels.get(key); }
    public net.minecraft.server.players.PlayerList getPlayerList() { return playerList; }
    public int getTickCount() { return tickCount; }
    public void tickServer(java.util.function.BooleanSupplier hasTimeLeft) {
        tickCount++;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new ServerTickEvent(Phase.START, this));
        for (ServerLevel level : levels.values()) level.tick(hasTimeLeft);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new ServerTickEvent(Phase.END, this));
    }
}
