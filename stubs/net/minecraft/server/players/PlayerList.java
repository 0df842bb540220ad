// Host stand-in.
package net.minecraft.server.players;
import java.util.*;
import net.minecraft.server.level.ServerPlayer;
public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    public List<ServerPlayer> getPlayers() { return players; }
    public ServerPlayer getPlayer(UUID id) { return players.stream().filter(p -> p.getUUID().equals(id)).findFirst().orElse(null); }
    /**
     * Only stores and spawns the player; Minecraft also sends login packets.
     */
    public void placeNewPlayer(ServerPlayer player) { players.add(player); player.serverLevel().addFreshEntity(player); }
}
