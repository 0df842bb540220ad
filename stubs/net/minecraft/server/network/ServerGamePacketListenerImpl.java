// Host stand-in.
package net.minecraft.server.network;
import java.util.*;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.*;
import net.minecraft.server.level.ServerPlayer;
public class ServerGamePacketListenerImpl {
    public final List<Packet<?>> sent = new ArrayList<>();
    private final ServerPlayer player;
    public ServerGamePacketListenerImpl(ServerPlayer player) { this.player = player; }
    /**
     * Records the packet and prints titles; nothing is sent over a network.
     */
    public void send(Packet<?> packet) {
        sent.add(packet);
        if (packet instanceof ClientboundSetTitleTextPacket p) show("title", p.text());
        if (packet instanceof ClientboundSetSubtitleTextPacket p) show("subtitle", p.text());
    }
    public void show(String where, net.minecraft.network.chat.Component text) { System.out.println("[" + where + "] " + player.getGameProfile().getName() + ": " + text.getString().replaceAll("§.", "")); }
}
