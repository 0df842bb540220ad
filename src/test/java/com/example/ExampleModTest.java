/*
 * Exercises the mod end to end. Each test builds a server, joins players, runs real server ticks,
 * then checks entities, blocks, health and the title packets that were sent. The mod is loaded
 * once for the whole class with the client dist set, so the client listeners sit on the mod bus
 * too. The mod's static maps outlive any one server. Helpers run ticks, read titles, list living
 * entities near the origin, and create a player who has seen the prologue.
 */
package com.example;

import static com.example.ExampleMod.*;
import static org.junit.jupiter.api.Assertions.*;

import com.example.entity.*;
import java.util.*;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

/** Each job through the stand-in server, with the mod loaded once. */
class ExampleModTest {
    static {
        // Loaded as on a client, so the mod attaches its client listeners too.
        net.minecraftforge.fml.loading.FMLEnvironment.dist = net.minecraftforge.api.distmarker.Dist.CLIENT;
        // A loading failure fails class initialisation, so every test errors rather than running
        // with the mod half loaded.
        try { Main.loadMods(); } catch (Exception e) { throw new ExceptionInInitializerError(e); }
    }

    /**
     * Initialised before the constructor body runs, so the constructor's first tick(60) runs on
     * this throwaway server.
     */
    MinecraftServer server = new MinecraftServer();
    final ServerLevel overworld, end;

    ExampleModTest() throws Exception {
        // The mod's state is static: an ambush countdown left by an earlier test runs out on a scratch server.
        tick(60);
        server = new MinecraftServer();
        overworld = server.overworld();
        end = server.getLevel(Level.END);
    }

    void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tickServer(() -> true); }

    static List<String> titles(ServerPlayer player) {
        // Only title texts, in the order they were sent; subtitles and timings are left out.
        return player.connection.sent.stream().filter(p -> p instanceof ClientboundSetTitleTextPacket).map(p -> ((ClientboundSetTitleTextPacket) p).text().getString()).toList();
    }

    /**
     * The box reaches 99 blocks out and up to y 99, which covers the arena, the rift at y 68 and
     * spawns near the origin. Dead entities are left out.
     */
    static <T extends Entity> List<T> all(ServerLevel level, Class<T> type) { return level.getEntitiesOfClass(type, new net.minecraft.world.phys.AABB(-99, 0, -99, 99, 99, 99), Entity::isAlive); }

    /** A player who has seen the prologue, at (0.5, 65, 0.5) in the given level. */
    ServerPlayer player(ServerLevel level) {
        ServerPlayer player = Main.join(server, "Alex");
        player.addTag(BACKSTORY_SEEN_TAG);
        // Tagged before the move, so a teleport into the End is allowed.
        player.teleportTo(level, 0.5, 65, 0.5, Set.of(), 0, 0);
        return player;
    }

    @Test
    void everyEntryRegistersWithItsProperties() {
        // Every entry in every register must resolve to a value.
        List.of(BLOCKS, ARMOR_MATERIALS, ITEMS, ENTITY_TYPES, PARTICLES, SOUND_EVENTS).forEach(register -> register.getEntries().forEach(entry -> assertNotNull(entry.get())));
        // Spot checks of a block's light and hardness and of the chestplate's armour value.
        assertEquals(2, CONGEALED_BLOOD_BLOCK.get().defaultBlockState().getLightEmission());
        assertEquals(2.5f, CONGEALED_BLOOD_BLOCK.get().defaultDestroyTime());
        assertEquals(9, ASTRAL_SOVEREIGN_MATERIAL.get().defense().get(ArmorItem.Type.CHESTPLATE));
    }

    @Test
    void onAClientEveryParticleHasSpritesAndTheColosseumItsSky() {
        var sprites = new net.minecraftforge.client.event.RegisterParticleProvidersEvent();
        var skies = new net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent();
        // The client listeners are reached by posting straight to the mod bus. Each particle must
        // also have its JSON under assets/modid/particles.
        var bus = net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext.get().getModEventBus();
        bus.post(sprites);
        bus.post(skies);
        PARTICLES.getEntries().forEach(p -> {
            assertNotNull(sprites.spriteSets.get(p.get()));
            assertNotNull(getClass().getResource("/assets/modid/particles/" + p.getId().getPath() + ".json"));
        });
        assertInstanceOf(net.minecraft.client.renderer.DimensionSpecialEffects.EndEffects.class, skies.effects.get(net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(MOD_ID, "crimson_colosseum")));
    }

    @Test
    void eachItemLandsInItsOwnTabOnly() {
        Map<Object, Item> homes = Map.of(CreativeModeTabs.SPAWN_EGGS, RIFT_GOLEM_SPAWN_EGG.get(), CreativeModeTabs.COMBAT, GRIMOIRE.get(),
                CreativeModeTabs.FUNCTIONAL_BLOCKS, RIFT_BEACON_ITEM.get(), CreativeModeTabs.BUILDING_BLOCKS, CRIMSON_PILLAR_ITEM.get(), CreativeModeTabs.INGREDIENTS, ASTRAL_CODEX.get());
        // For every tab and every sample item, being in the tab must equal the tab being the
        // item's home, so each item sits in its own tab and nowhere else.
        CreativeModeTabs.CONTENTS.forEach((tab, items) -> homes.forEach((home, item) -> assertEquals(tab == home, items.contains(item))));
    }

    @Test
    void mobsGetTheirAttributes() {
        // Max health, in the order boss, specter, golem.
        assertEquals(List.of(400f, 40f, 120f), List.of(OMEGA_BOSS, ASTRAL_SPECTER, RIFT_GOLEM).stream().map(type -> type.get().create(overworld).getMaxHealth()).toList());
    }

    @Test
    void tooltipItemShowsItsLinesAndGlint() {
        List<Component> tooltip = new ArrayList<>();
        // Nulls are fine because the method reads none of its arguments.
        PHASING_RUNE.get().appendHoverText(null, null, tooltip, null);
        assertEquals("§bGrimoire Inscription Rune", tooltip.get(0).getString());
        assertEquals(3, tooltip.size());
        assertTrue(PHASING_RUNE.get().isFoil(null));
    }

    @Test
    void aegisHalvesDamageUntilItRunsOut() {
        ServerPlayer player = player(overworld);
        GRIMOIRE.get().use(overworld, player, net.minecraft.world.InteractionHand.MAIN_HAND);
        // The test expects 6 health lost in all: half of the first hit of 4, taken while Aegis
        // lasts, and all of the second, taken after 200 ticks have ended it.
        player.hurt(new DamageSource(), 4);
        tick(200);
        player.hurt(new DamageSource(), 4);
        assertEquals(14f, player.getHealth());
    }

    ServerPlayer hitWearing(Item... armor) {
        ServerPlayer player = player(overworld);
        for (Item piece : armor) player.setItemSlot(((ArmorItem) piece).getEquipmentSlot(), new ItemStack(piece, 1));
        // 100 damage kills a player at full health unless Cosmic Defiance steps in.
        player.hurt(new DamageSource(), 100);
        return player;
    }

    @Test
    void cosmicDefianceSavesAFullSetOnceThenCoolsDown() {
        Item[] set = {CROWN_OF_THE_RIFTWALKER.get(), ASTRAL_SOVEREIGN_CHESTPLATE.get(), ASTRAL_SOVEREIGN_LEGGINGS.get(), ASTRAL_SOVEREIGN_BOOTS.get()};
        // Two separate players in full sets, each rescued once.
        ServerPlayer player = hitWearing(set), other = hitWearing(set);
        assertEquals(10f, player.getHealth());
        // Three pieces, with no boots, are not enough.
        assertFalse(hitWearing(Arrays.copyOf(set, 3)).isAlive());
        // After 5999 ticks the first player's cooldown still holds and the same blow kills. One
        // more tick clears the cooldown, so the second player is rescued again.
        tick(5999);
        player.hurt(new DamageSource(), 100);
        assertFalse(player.isAlive());
        tick(1);
        other.hurt(new DamageSource(), 100);
        assertTrue(other.isAlive());
    }

    @Test
    void prologuePlaysOnceAfterTheWait() {
        ServerPlayer steve = Main.join(server, "Steve");
        // No tag by tick 64; a single marker is present on tick 65.
        tick(64);
        assertFalse(steve.getTags().contains(BACKSTORY_SEEN_TAG));
        tick(1);
        var markers = all(overworld, net.minecraft.world.entity.decoration.ArmorStand.class);
        assertEquals(1, markers.size());
        // Saved with its chunk, it is dropped when it loads again.
        assertTrue(net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityJoinLevelEvent(markers.get(0), true)));
        // 600 ticks later, all four prologue titles have been sent in order and the marker is
        // gone.
        tick(600);
        assertEquals(List.of("§5§l✦ AN ANCIENT WHISPER ✦", "§9§l✦ THE SHADOW AT THE EDGE ✦", "§d§l✦ AN UNBROKEN SEAL ✦", "§6§l✦ AN OMEN RECEDES ✦"), titles(steve));
        assertTrue(all(overworld, net.minecraft.world.entity.decoration.ArmorStand.class).isEmpty());
    }

    @Test
    void endStaysSealedUntilThePrologueHasStarted() {
        ServerPlayer steve = Main.join(server, "Steve");
        // Without the tag the move is refused and the player stays in the Overworld; after 65
        // ticks the same move succeeds.
        assertFalse(steve.teleportTo(end, 0, 64, 0, Set.of(), 0, 0));
        assertSame(overworld, steve.level());
        tick(65);
        assertTrue(steve.teleportTo(end, 0, 64, 0, Set.of(), 0, 0));
    }

    @Test
    void dragonDeathPlaysTheCutsceneAndOpensOneRiftWithStardustAtItsFinale() {
        var dragon = new net.minecraft.world.entity.boss.enderdragon.EnderDragon(EntityType.ENDER_DRAGON, end);
        end.addFreshEntity(dragon);
        // 1000 damage kills the dragon, so its death timer starts running.
        dragon.hurt(new DamageSource(), 1000);
        ServerPlayer player = player(end);
        // After 189 ticks the timer has not yet reached 190, so there is no rift; 20 more ticks
        // pass the finale.
        tick(189);
        assertTrue(all(end, RiftVfxEntity.class).isEmpty());
        tick(20);
        assertEquals(List.of("§5§l✦ THE CROWN FALLS ✦", "§9§l✦ AN AWAKENING UNBOUND ✦", "§c§l✦ THE RIFT STIRS ✦"), titles(player));
        // Exactly one rift, at y 68, with the three stardust beside it.
        assertEquals(List.of(68.0), all(end, RiftVfxEntity.class).stream().map(Entity::getY).toList());
        assertEquals(new ItemStack(ASTRAL_STARDUST.get(), 3), all(end, ItemEntity.class).get(0).getItem());
    }

    void openRift() {
        RiftVfxEntity rift = RIFT_VFX.get().create(end);
        // The same spot RiftConvergenceManager uses.
        rift.setPos(0.5, 68, 0.5);
        end.addFreshEntity(rift);
    }

    /** A player back in the Overworld after a tick in the End. */
    ServerPlayer backFromTheEnd() {
        ServerPlayer player = player(end);
        tick(1);
        // After one tick in the End, the player returns. The boss test below expects such players
        // to be ambushed in the colosseum.
        player.teleportTo(overworld, 0.5, 65, 0.5, Set.of(), 0, 0);
        return player;
    }

    @Test
    void steppingIntoTheRiftLeadsToTheAmbushWhereTheBossComes() {
        openRift();
        ServerPlayer player = player(end);
        tick(1);
        // 1.0 block from the rift, inside the 1.5 radius. The next tick sends the player on, and
        // they arrive in the arena at y 65.
        player.setPos(0.5, 68, 1.5);
        tick(1);
        ServerLevel arena = server.getLevel(com.example.world.CrimsonColosseumManager.COLOSSEUM);
        assertSame(arena, player.level());
        assertEquals(65, player.getY());
        // (0, 64, 6) is on the blood ring and (6, 69, 6) holds a brazier, so the arena was built.
        assertTrue(arena.getBlockState(new BlockPos(0, 64, 6)).is(CONGEALED_BLOOD_BLOCK.get()));
        assertTrue(arena.getBlockState(new BlockPos(6, 69, 6)).is(CRIMSON_BRAZIER.get()));
        // The boss comes on the 60th tick of the countdown, not the 59th.
        tick(59);
        assertTrue(all(arena, OmegaBossEntity.class).isEmpty());
        tick(1);
        assertEquals(1, all(arena, OmegaBossEntity.class).size());
        assertTrue(arena.sounds.contains(DRAGONS_SOUL_MUSIC.get()));
    }

    @Test
    void fallenBossDropsTheCoreAndSendsPlayersHome() {
        ServerPlayer withBed = backFromTheEnd();
        // A bed respawn point. When the boss falls, this player goes to it and the other goes to
        // the Overworld at y 65.
        withBed.setRespawnPosition(Level.OVERWORLD, new BlockPos(100, 70, -20), 90, true, false);
        ServerPlayer withoutBed = backFromTheEnd();
        // 61 ticks let both countdowns run out, and one boss serves both players.
        tick(61);
        ServerLevel arena = server.getLevel(com.example.world.CrimsonColosseumManager.COLOSSEUM);
        all(arena, OmegaBossEntity.class).get(0).hurt(new DamageSource(), 1000);
        assertTrue(all(arena, ItemEntity.class).get(0).getItem().is(OMEGA_CORE.get()));
        // x 100.5 is the centre of the bed's block.
        assertEquals(100.5, withBed.getX());
        assertEquals(65, withoutBed.getY());
        assertSame(overworld, withoutBed.level());
        assertTrue(titles(withBed).contains("§6§l✦ SAFE AT LAST ✦"));
    }

    @Test
    void riftGetsGolemsUpToTwoAndGolemsAndSpectersDropTheirLoot() {
        openRift();
        tick(200);
        // One golem per 200-tick pass: one after 200 ticks, two after 600.
        assertEquals(1, all(end, RiftGolemEntity.class).size());
        tick(400);
        assertEquals(2, all(end, RiftGolemEntity.class).size());
        // The specter is killed without ever being added to a level, yet its stardust is expected
        // in the Overworld.
        ASTRAL_SPECTER.get().create(overworld).hurt(new DamageSource(), 1000);
        all(end, RiftGolemEntity.class).get(0).hurt(new DamageSource(), 1000);
        assertTrue(all(overworld, ItemEntity.class).get(0).getItem().is(ASTRAL_STARDUST.get()));
        assertTrue(all(end, ItemEntity.class).get(0).getItem().is(UNSTABLE_RIFT_FRAGMENT.get()));
    }

    @Test
    void specterComesAtNightOnly() {
        player(overworld);
        // The first 400 ticks fall in daytime, so nothing spawns.
        tick(400);
        assertTrue(all(overworld, AstralSpecterEntity.class).isEmpty());
        // 14000 is night. In the next 800 ticks, the first pass spawns one specter and the next
        // pass finds it within 32 blocks.
        overworld.setDayTime(14000);
        tick(800);
        assertEquals(1, all(overworld, AstralSpecterEntity.class).size());
    }
}
