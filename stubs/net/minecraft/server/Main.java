// Host stand-in: the dedicated server's start (args: player name, ticks).
package net.minecraft.server;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
public class Main {
    /**
     * Unlike Minecraft's server entry point, this joins one player and runs a fixed number of
     * ticks with no world loading.
     */
    public static void main(String[] args) throws Exception {
        loadMods();
        MinecraftServer server = new MinecraftServer();
        join(server, args.length > 0 ? args[0] : "Steve");
        for (int i = args.length > 1 ? Integer.parseInt(args[1]) : 300; i > 0; i--) server.tickServer(() -> true);
    }
    public static void loadMods() throws Exception {
        Class<?> modClass = Class.forName("com.example.ExampleMod");
        if (!new String(Main.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes()).contains("modId=\"" + modClass.getAnnotation(net.minecraftforge.fml.common.Mod.class).value() + "\"")) throw new IllegalStateException("mods.toml does not declare the mod");
        modClass.getConstructor(FMLJavaModLoadingContext.class).newInstance(FMLJavaModLoadingContext.get());
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        Stream.of(Registries.BLOCK, Registries.ARMOR_MATERIAL, Registries.ITEM, Registries.ENTITY_TYPE, Registries.PARTICLE_TYPE, Registries.SOUND_EVENT).forEach(key -> bus.post(new net.minecraftforge.registries.RegisterEvent(key)));
        bus.post(new net.minecraftforge.event.entity.EntityAttributeCreationEvent(net.minecraft.world.entity.ai.attributes.DefaultAttributes.SUPPLIERS));
        for (var tab : net.minecraft.world.item.CreativeModeTabs.CONTENTS.keySet()) bus.post(new net.minecraftforge.event.BuildCreativeModeTabContentsEvent(tab));
    }
    public static ServerPlayer join(MinecraftServer server, String name) {
        ServerPlayer player = new ServerPlayer(server, server.overworld(), new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), name));
        server.getPlayerList().placeNewPlayer(player);
        return player;
    }
}
