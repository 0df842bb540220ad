/*
 * Sends a player into the colosseum, builds its arena on first use, and spawns the boss when the
 * player's countdown ends. enterColosseumForAmbush teleports the player onto the arena floor and
 * starts a 60-tick countdown. tick lowers every countdown by one per call and spawns a single boss
 * when any of them ends. The only state is the static countdown map; the block at the arena's
 * centre records whether the arena has been built.
 */
package com.example.world;

import com.example.ExampleMod;
import com.example.entity.OmegaBossEntity;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * The Crimson Colosseum, a void dimension shipped as data, where a player back from the End is
 * ambushed by the Omega Boss. Countdowns are keyed by player UUID and held in memory only.
 */
public class CrimsonColosseumManager {
    /**
     * Must match the dimension's data and the key that ExampleModClient gives End sky effects. If
     * the dimension is not loaded, both entry points do nothing.
     */
    public static final ResourceKey<Level> COLOSSEUM = ResourceKey.create(net.minecraft.core.registries.Registries.DIMENSION,
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(ExampleMod.MOD_ID, "crimson_colosseum"));
    /**
     * Floor level of the arena: players stand at y 65, and the walls and pillars rise above it.
     */
    private static final BlockPos CENTER = new BlockPos(0, 64, 0);
    /**
     * Ticks left before the boss comes, per player; an entry is removed when it reaches 0.
     */
    private static final Map<UUID, Integer> bossCountdowns = new HashMap<>();

    public static void enterColosseumForAmbush(ServerPlayer player) {
        ServerLevel arena = player.server.getLevel(COLOSSEUM);
        if (arena == null) return;
        // The gilded centre is set last, so it marks a finished arena.
        if (!arena.getBlockState(CENTER).is(ExampleMod.GILDED_BLOODSTONE.get())) buildArena(arena);
        // Lands on the congealed-blood ring six blocks south of the centre, at yaw 180, facing
        // north toward it.
        player.teleportTo(arena, 0.5, 65.0, 6.5, Set.of(), 180.0f, 0.0f);
        player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 50, 10));
        player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§4§l✦ AMBUSH ✦")));
        player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§cThe rift has cast you into the Crimson Colosseum...")));
        // 60 ticks (3 seconds) before the boss comes.
        bossCountdowns.put(player.getUUID(), 60);
    }

    private static void buildArena(ServerLevel arena) {
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) {
                // Squared distance from the centre; the limit of 144 keeps a disc of radius 12.
                int d2 = x * x + z * z;
                if (d2 > 144) continue;
                // A ring of congealed blood at 6 blocks; elsewhere arena and stained stone alternate.
                Block floor = d2 >= 36 && d2 < 49 ? ExampleMod.CONGEALED_BLOOD_BLOCK.get()
                        : (x + z) % 2 == 0 ? ExampleMod.CRIMSON_ARENA_STONE.get() : ExampleMod.BLOOD_STAINED_STONE.get();
                // Flag 3 updates neighbours and sends the change to clients. Example: (4, 5) has
                // d2 41, inside [36, 49), so it is blood; (5, 5) has d2 50 and an even x+z, so it
                // is arena stone. Java's % gives -1 for odd negative sums, which is still not 0,
                // so the checkerboard holds across both axes.
                arena.setBlock(CENTER.offset(x, 0, z), floor.defaultBlockState(), 3);
                // The outermost ring is walled 5 blocks high.
                for (int y = 1; d2 > 121 && y <= 5; y++) {
                    // d2 above 121 picks the band beyond 11 blocks, walled from y 65 to y 69.
                    arena.setBlock(CENTER.offset(x, y, z), ExampleMod.BLOOD_SOAKED_BRICKS.get().defaultBlockState(), 3);
                }
            }
        }
        // Four pillars, 4 blocks high and topped with braziers, stand on the diagonals.
        for (int px = -6; px <= 6; px += 12) {
            // px and pz take only -6 and 6, which gives (±6, ±6) with d2 72, between the blood
            // ring and the wall. Shafts fill y 65 to 68 and braziers sit at y 69, which the test
            // checks at (6, 69, 6).
            for (int pz = -6; pz <= 6; pz += 12) {
                for (int y = 1; y <= 4; y++) {
                    arena.setBlock(CENTER.offset(px, y, pz), ExampleMod.CRIMSON_PILLAR.get().defaultBlockState(), 3);
                }
                arena.setBlock(CENTER.offset(px, 5, pz), ExampleMod.CRIMSON_BRAZIER.get().defaultBlockState(), 3);
            }
        }
        // Overwrites the stone the floor loop laid here. Until this block is in place, every entry
        // builds the arena again.
        arena.setBlock(CENTER, ExampleMod.GILDED_BLOODSTONE.get().defaultBlockState(), 3);
    }

    /** When an ambush's countdown ends, the boss comes unless one already stands in the arena. */
    public static void tick(MinecraftServer server) {
        ServerLevel arena = server.getLevel(COLOSSEUM);
        if (arena == null) return;
        // Countdowns fall only while the arena is loaded. Whether anyone is still inside does not
        // matter.
        bossCountdowns.replaceAll((id, t) -> t - 1);
        // removeIf drops every countdown that reached 0 and returns true if it dropped any. So
        // several countdowns ending together bring a single boss, and a countdown that ends while
        // a boss lives in the 128-block box is spent with no boss of its own.
        if (!bossCountdowns.values().removeIf(t -> t <= 0)
                || !arena.getEntitiesOfClass(OmegaBossEntity.class, new net.minecraft.world.phys.AABB(-64, 0, -64, 64, 256, 64), OmegaBossEntity::isAlive).isEmpty()) return;
        OmegaBossEntity boss = ExampleMod.OMEGA_BOSS.get().create(arena);
        // One block above the gilded centre. The music plays from there at volume 4, so it carries
        // further than the default range.
        boss.setPos(0.5, 65.0, 0.5);
        arena.addFreshEntity(boss);
        arena.playSound(null, 0.5, 65.0, 0.5, ExampleMod.DRAGONS_SOUL_MUSIC.get(), net.minecraft.sounds.SoundSource.RECORDS, 4.0f, 1.0f);
    }
}
