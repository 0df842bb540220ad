/*
 * Registers the mod's blocks, armor materials, items, entity types, particle types and one sound
 * event through deferred registers, which the constructor binds to the mod event bus, and hooks
 * Forge game events that drive server-side play. At the end of each server tick it advances
 * several world managers and plays a cinematic for any Ender Dragon in its death animation. It
 * then visits every online player to tick armor, run a one-time join prologue and detect the move
 * from the End to the Overworld that starts a colosseum ambush. That move stores the player's
 * respawn settings in a static map keyed by UUID, which onBossDefeated later reads to send those
 * players home and then empties. The prologue keeps its own per-player static maps for wait ticks,
 * scene ticks and a floating marker entity.
 */
package com.example;

import com.example.block.AstralInscriptionAltarBlock;
import com.example.block.RiftBeaconBlock;
import com.example.entity.AstralSpecterEntity;
import com.example.entity.OmegaBossEntity;
import com.example.entity.RiftGolemEntity;
import com.example.entity.RiftVfxEntity;
import com.example.item.AstralArmorHelper;
import com.example.item.AstralCodexItem;
import com.example.item.EmpoweredVoidCoreItem;
import com.example.item.GrimoireItem;
import com.example.item.OmegaCoreItem;
import com.example.item.SimpleTooltipItem;
import com.example.item.UnstableRiftFragmentItem;
import com.example.item.VoidfangScytheItem;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.fml.loading.FMLEnvironment;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Forge builds this class once at load for the id in MOD_ID, which has to match the mod id
 * declared in the mod's metadata, and passes the loading context to the constructor.
 */
@Mod(ExampleMod.MOD_ID)
public class ExampleMod {

    /**
     * Namespace of every registry id and resource location below, so changing it renames every
     * block, item, entity, particle and sound that worlds and assets refer to.
     */
    public static final String MOD_ID = "modid";
    /**
     * Entries on a deferred register are only built when Forge fires the matching registry event
     * after BLOCKS.register(modEventBus) in the constructor; calling get() on a RegistryObject
     * before that throws.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, MOD_ID);

    /**
     * Hardness 6 with blast resistance 1200; requiresCorrectToolForDrops makes breaking drop
     * nothing without a suitable tool, and the lambda ignores the state, so every state emits
     * light 12.
     */
    public static final RegistryObject<Block> ASTRAL_INSCRIPTION_ALTAR = BLOCKS.register("astral_inscription_altar",
            () -> new AstralInscriptionAltarBlock(BlockBehaviour.Properties.of().strength(6.0f, 1200.0f).requiresCorrectToolForDrops().lightLevel(s -> 12)));

    /**
     * Same pattern as the altar but harder to mine and at the maximum light level of 15.
     */
    public static final RegistryObject<Block> RIFT_BEACON = BLOCKS.register("rift_beacon",
            () -> new RiftBeaconBlock(BlockBehaviour.Properties.of().strength(8.0f, 1200.0f).requiresCorrectToolForDrops().lightLevel(s -> 15)));

    /**
     * Builds a plain Block with the given hardness and sound while blast resistance stays fixed at
     * 1200; the Properties are created inside the supplier, so nothing is built until the block
     * registry event runs. A luminance of 0 skips lightLevel and leaves the default unlit
     * behaviour, while for example CONGEALED_BLOOD_BLOCK passes 2 and so gets lightLevel(s -> 2).
     */
    private static RegistryObject<Block> registerColosseumBlock(String id, float hardness, SoundType soundType, int luminance) {
        return BLOCKS.register(id, () -> {
            BlockBehaviour.Properties props = BlockBehaviour.Properties.of()
                    .strength(hardness, 1200.0f)
                    .sound(soundType);
            if (luminance > 0) {
                props = props.lightLevel(s -> luminance);
            }
            return new Block(props);
        });
    }

    // Crimson Colosseum blocks
    public static final RegistryObject<Block> CRIMSON_ARENA_STONE = registerColosseumBlock("crimson_arena_stone", 4.5f, SoundType.STONE, 0);
    public static final RegistryObject<Block> BLOOD_STAINED_STONE = registerColosseumBlock("blood_stained_stone", 4.5f, SoundType.STONE, 0);
    public static final RegistryObject<Block> BLOOD_SOAKED_BRICKS = registerColosseumBlock("blood_soaked_bricks", 5.5f, SoundType.STONE, 0);
    public static final RegistryObject<Block> CRIMSON_PILLAR = registerColosseumBlock("crimson_pillar", 5.5f, SoundType.STONE, 0);
    /**
     * This block and CRIMSON_BRAZIER are the only colosseum blocks given a nonzero luminance, so
     * they are the only ones here that glow, at 2 and 15.
     */
    public static final RegistryObject<Block> CONGEALED_BLOOD_BLOCK = registerColosseumBlock("congealed_blood_block", 2.5f, SoundType.NETHER_WART, 2);
    public static final RegistryObject<Block> GILDED_BLOODSTONE = registerColosseumBlock("gilded_bloodstone", 6.0f, SoundType.GILDED_BLACKSTONE, 0);
    public static final RegistryObject<Block> CRIMSON_BRAZIER = registerColosseumBlock("crimson_brazier", 5.0f, SoundType.METAL, 15);

    /**
     * Armor materials are registry entries keyed by the vanilla Registries.ARMOR_MATERIAL key, and
     * the armor items below need their Holder rather than the plain object.
     */
    public static final DeferredRegister<ArmorMaterial> ARMOR_MATERIALS = DeferredRegister.create(Registries.ARMOR_MATERIAL, MOD_ID);
    
    /**
     * Arguments run: defense per slot (boots 4, leggings 7, chestplate 9, helmet 4, body 12),
     * enchantability 20, equip sound, a lazily built repair ingredient of netherite ingots, one
     * texture layer named by this material's id, toughness 4.0 and knockback resistance 0.15.
     */
    public static final RegistryObject<ArmorMaterial> ASTRAL_SOVEREIGN_MATERIAL = ARMOR_MATERIALS.register("astral_sovereign",
            () -> new ArmorMaterial(
                    Map.of(
                            ArmorItem.Type.BOOTS, 4,
                            ArmorItem.Type.LEGGINGS, 7,
                            ArmorItem.Type.CHESTPLATE, 9,
                            ArmorItem.Type.HELMET, 4,
                            ArmorItem.Type.BODY, 12
                    ),
                    20,
                    SoundEvents.ARMOR_EQUIP_NETHERITE,
                    () -> Ingredient.of(Items.NETHERITE_INGOT),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(MOD_ID, "astral_sovereign"))),
                    4.0f,
                    0.15f
            )
    );

    /**
     * Compared with the sovereign set this trades toughness (3.5) and knockback resistance (0.10)
     * for enchantability 25 and a gold equip sound; of its slots only the helmet entry is used, by
     * CROWN_OF_THE_RIFTWALKER.
     */
    public static final RegistryObject<ArmorMaterial> RIFTWALKER_CROWN_MATERIAL = ARMOR_MATERIALS.register("riftwalker_crown",
            () -> new ArmorMaterial(
                    Map.of(
                            ArmorItem.Type.HELMET, 4,
                            ArmorItem.Type.BOOTS, 3,
                            ArmorItem.Type.LEGGINGS, 6,
                            ArmorItem.Type.CHESTPLATE, 8,
                            ArmorItem.Type.BODY, 11
                    ),
                    25,
                    SoundEvents.ARMOR_EQUIP_GOLD,
                    () -> Ingredient.of(Items.NETHERITE_INGOT),
                    List.of(new ArmorMaterial.Layer(ResourceLocation.fromNamespaceAndPath(MOD_ID, "riftwalker_crown"))),
                    3.5f,
                    0.10f
            )
    );

    /**
     * Block items call block RegistryObject.get() inside their suppliers, which works because
     * Forge registers blocks before items; moving such a get() outside a supplier would run it at
     * class load and throw.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, MOD_ID);

    /**
     * stacksTo(1) keeps each core in its own inventory slot.
     */
    public static final RegistryObject<Item> OMEGA_CORE = ITEMS.register("omega_core", 
            () -> new OmegaCoreItem(new Item.Properties().stacksTo(1)));

    /**
     * The registry id grimoire_of_the_void differs from the field name; saves, recipes and models
     * use the id. fireResistant keeps the dropped item from burning in fire or lava.
     */
    public static final RegistryObject<Item> GRIMOIRE = ITEMS.register("grimoire_of_the_void",
            () -> new GrimoireItem(new Item.Properties().stacksTo(1).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant()));

    /**
     * Shares the block's id; ids only need to be unique within one registry, so block and item can
     * both be astral_inscription_altar.
     */
    public static final RegistryObject<Item> ASTRAL_INSCRIPTION_ALTAR_ITEM = ITEMS.register("astral_inscription_altar",
            () -> new net.minecraft.world.item.BlockItem(ASTRAL_INSCRIPTION_ALTAR.get(), new Item.Properties().rarity(net.minecraft.world.item.Rarity.RARE)));

    public static final RegistryObject<Item> RIFT_BEACON_ITEM = ITEMS.register("rift_beacon",
            () -> new net.minecraft.world.item.BlockItem(RIFT_BEACON.get(), new Item.Properties().rarity(net.minecraft.world.item.Rarity.EPIC)));

    // Crimson Colosseum block items
    public static final RegistryObject<Item> CRIMSON_ARENA_STONE_ITEM = ITEMS.register("crimson_arena_stone", () -> new net.minecraft.world.item.BlockItem(CRIMSON_ARENA_STONE.get(), new Item.Properties()));
    /**
     * Colosseum block items use default properties: common rarity and a stack size of 64.
     */
    public static final RegistryObject<Item> BLOOD_STAINED_STONE_ITEM = ITEMS.register("blood_stained_stone", () -> new net.minecraft.world.item.BlockItem(BLOOD_STAINED_STONE.get(), new Item.Properties()));
    public static final RegistryObject<Item> BLOOD_SOAKED_BRICKS_ITEM = ITEMS.register("blood_soaked_bricks", () -> new net.minecraft.world.item.BlockItem(BLOOD_SOAKED_BRICKS.get(), new Item.Properties()));
    public static final RegistryObject<Item> CRIMSON_PILLAR_ITEM = ITEMS.register("crimson_pillar", () -> new net.minecraft.world.item.BlockItem(CRIMSON_PILLAR.get(), new Item.Properties()));
    public static final RegistryObject<Item> CONGEALED_BLOOD_BLOCK_ITEM = ITEMS.register("congealed_blood_block", () -> new net.minecraft.world.item.BlockItem(CONGEALED_BLOOD_BLOCK.get(), new Item.Properties()));
    public static final RegistryObject<Item> GILDED_BLOODSTONE_ITEM = ITEMS.register("gilded_bloodstone", () -> new net.minecraft.world.item.BlockItem(GILDED_BLOODSTONE.get(), new Item.Properties()));
    public static final RegistryObject<Item> CRIMSON_BRAZIER_ITEM = ITEMS.register("crimson_brazier", () -> new net.minecraft.world.item.BlockItem(CRIMSON_BRAZIER.get(), new Item.Properties()));

    /**
     * The strings go to SimpleTooltipItem as given; the § sequences in them are Minecraft text
     * formatting codes, not literal characters.
     */
    public static final RegistryObject<Item> ASTRAL_STARDUST = ITEMS.register("astral_stardust",
            () -> new SimpleTooltipItem(new Item.Properties().rarity(net.minecraft.world.item.Rarity.RARE), true,
                "§bCelestial Reagent • Rift Convergence Drop",
                "§7• Use at §bAstral Inscription Altar §7to unlock §eSupernova Ray",
                "§7• Crafts Astral Sovereign gear, Runes & Empowered Void Core"
            ));

    /**
     * Unlike the single-stack cores, this item keeps the default stack size of 64.
     */
    public static final RegistryObject<Item> UNSTABLE_RIFT_FRAGMENT = ITEMS.register("unstable_rift_fragment",
            () -> new UnstableRiftFragmentItem(new Item.Properties().rarity(net.minecraft.world.item.Rarity.EPIC)));

    /**
     * The three inscription runes share one shape: stacks of 16, rare rarity and a tooltip that
     * differs only in text.
     */
    public static final RegistryObject<Item> CLUSTER_RUNE = ITEMS.register("cluster_rune",
            () -> new SimpleTooltipItem(new Item.Properties().stacksTo(16).rarity(net.minecraft.world.item.Rarity.RARE), true,
                "§6Grimoire Inscription Rune",
                "§7Use on an §bAstral Inscription Altar §7to upgrade §6Meteor Call§7:",
                "§7Impact spawns 3 homing mini-comets!"
            ));

    public static final RegistryObject<Item> PHASING_RUNE = ITEMS.register("phasing_rune",
            () -> new SimpleTooltipItem(new Item.Properties().stacksTo(16).rarity(net.minecraft.world.item.Rarity.RARE), true,
                "§bGrimoire Inscription Rune",
                "§7Use on an §bAstral Inscription Altar §7to upgrade §5Void Blink§7:",
                "§7Grants 1.5s invulnerability, resets fall speed & dual decoys!"
            ));

    public static final RegistryObject<Item> EVENT_HORIZON_RUNE = ITEMS.register("event_horizon_rune",
            () -> new SimpleTooltipItem(new Item.Properties().stacksTo(16).rarity(net.minecraft.world.item.Rarity.RARE), true,
                "§dGrimoire Inscription Rune",
                "§7Use on an §bAstral Inscription Altar §7to upgrade §9Singularity§7:",
                "§7Triggers a massive gravitational collapse detonation!"
            ));

    /**
     * getHolder().orElseThrow() runs when the item supplier runs and throws if the material holder
     * is not bound yet. Durability is the vanilla per-slot unit times 45: helmet 11 × 45 = 495,
     * chestplate 16 × 45 = 720, leggings 15 × 45 = 675, boots 13 × 45 = 585. The last argument is
     * false for all four sovereign pieces and true only for the crown.
     */
    public static final RegistryObject<Item> ASTRAL_SOVEREIGN_HELMET = ITEMS.register("astral_sovereign_helmet",
            () -> new AstralArmorHelper(ASTRAL_SOVEREIGN_MATERIAL.getHolder().orElseThrow(), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(45)).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant(), false));
    public static final RegistryObject<Item> ASTRAL_SOVEREIGN_CHESTPLATE = ITEMS.register("astral_sovereign_chestplate",
            () -> new AstralArmorHelper(ASTRAL_SOVEREIGN_MATERIAL.getHolder().orElseThrow(), ArmorItem.Type.CHESTPLATE, new Item.Properties().durability(ArmorItem.Type.CHESTPLATE.getDurability(45)).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant(), false));
    public static final RegistryObject<Item> ASTRAL_SOVEREIGN_LEGGINGS = ITEMS.register("astral_sovereign_leggings",
            () -> new AstralArmorHelper(ASTRAL_SOVEREIGN_MATERIAL.getHolder().orElseThrow(), ArmorItem.Type.LEGGINGS, new Item.Properties().durability(ArmorItem.Type.LEGGINGS.getDurability(45)).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant(), false));
    public static final RegistryObject<Item> ASTRAL_SOVEREIGN_BOOTS = ITEMS.register("astral_sovereign_boots",
            () -> new AstralArmorHelper(ASTRAL_SOVEREIGN_MATERIAL.getHolder().orElseThrow(), ArmorItem.Type.BOOTS, new Item.Properties().durability(ArmorItem.Type.BOOTS.getDurability(45)).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant(), false));

    /**
     * createAttributes adds the netherite tier bonus of 4 to the 6 given, a +10 damage modifier
     * over the player's base 1, so 11 attack damage; speed is 4.0 − 2.2 = 1.8 attacks per second.
     */
    public static final RegistryObject<Item> VOIDFANG_SCYTHE = ITEMS.register("voidfang_scythe",
            () -> new VoidfangScytheItem(new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, 6, -2.2f)).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant()));

    public static final RegistryObject<Item> EMPOWERED_VOID_CORE = ITEMS.register("empowered_void_core",
            () -> new EmpoweredVoidCoreItem(new Item.Properties().stacksTo(1).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant()));

    /**
     * Uses the crown material with a durability factor of 50, so 11 × 50 = 550 for the helmet
     * slot.
     */
    public static final RegistryObject<Item> CROWN_OF_THE_RIFTWALKER = ITEMS.register("crown_of_the_riftwalker",
            () -> new AstralArmorHelper(RIFTWALKER_CROWN_MATERIAL.getHolder().orElseThrow(), ArmorItem.Type.HELMET, new Item.Properties().durability(ArmorItem.Type.HELMET.getDurability(50)).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant(), true));

    /**
     * stacksTo(1) and fireResistant, like the other boss-tier items.
     */
    public static final RegistryObject<Item> MINI_RIFTWALKER_CHARM = ITEMS.register("mini_riftwalker_charm",
            () -> new SimpleTooltipItem(new Item.Properties().stacksTo(1).rarity(net.minecraft.world.item.Rarity.EPIC).fireResistant(), true,
                    "§6§lAscended Companion Trophy",
                    "§dKeep in your hotbar or offhand to summon an",
                    "§danimated Miniature Riftwalker pet beside your shoulder!",
                    "§7Emotes & spins whenever you attack or cast spells."
            ));

    public static final RegistryObject<Item> ASTRAL_CODEX = ITEMS.register("astral_codex",
            () -> new AstralCodexItem(new Item.Properties().stacksTo(1).rarity(net.minecraft.world.item.Rarity.RARE)));

    /**
     * Entity types go through the same deferred pattern, and their attributes are supplied
     * separately in onAttributeCreate.
     */
    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, MOD_ID);

    /**
     * sized sets the hitbox in blocks, here 1.4 wide and 4.2 tall; the string passed to build is
     * the type's id and is kept equal to the registry name.
     */
    public static final RegistryObject<EntityType<OmegaBossEntity>> OMEGA_BOSS =
            ENTITY_TYPES.register("omega_boss",
                    () -> EntityType.Builder.of(OmegaBossEntity::new, MobCategory.MONSTER)
                            .sized(1.4f, 4.2f)
                            .build("omega_boss"));

    public static final RegistryObject<EntityType<AstralSpecterEntity>> ASTRAL_SPECTER =
            ENTITY_TYPES.register("astral_specter",
                    () -> EntityType.Builder.of(AstralSpecterEntity::new, MobCategory.MONSTER)
                            .sized(0.75f, 1.95f)
                            .build("astral_specter"));

    public static final RegistryObject<EntityType<RiftGolemEntity>> RIFT_GOLEM =
            ENTITY_TYPES.register("rift_golem",
                    () -> EntityType.Builder.of(RiftGolemEntity::new, MobCategory.MONSTER)
                            .sized(1.35f, 2.75f)
                            .build("rift_golem"));

    /**
     * MISC category keeps this type out of the monster category; clientTrackingRange is in chunks,
     * and updateInterval(1) sends position updates every tick. It is the only type here with no
     * attributes registered in onAttributeCreate.
     */
    public static final RegistryObject<EntityType<RiftVfxEntity>> RIFT_VFX =
            ENTITY_TYPES.register("rift_vfx",
                    () -> EntityType.Builder.<RiftVfxEntity>of(RiftVfxEntity::new, MobCategory.MISC)
                            .sized(0.5f, 0.5f)
                            .clientTrackingRange(12)
                            .updateInterval(1)
                            .build("rift_vfx"));

    /**
     * ForgeSpawnEggItem takes the RegistryObject itself rather than the EntityType, so the egg can
     * be built before the type resolves; the two ints are the egg's base and spot colours.
     */
    public static final RegistryObject<Item> OMEGA_BOSS_SPAWN_EGG = ITEMS.register("omega_boss_spawn_egg",
            () -> new ForgeSpawnEggItem(OMEGA_BOSS, 0x0A0A28, 0x00E5FF, new Item.Properties()));

    public static final RegistryObject<Item> ASTRAL_SPECTER_SPAWN_EGG = ITEMS.register("astral_specter_spawn_egg",
            () -> new ForgeSpawnEggItem(ASTRAL_SPECTER, 0x1A0B3B, 0x40EEFF, new Item.Properties()));

    public static final RegistryObject<Item> RIFT_GOLEM_SPAWN_EGG = ITEMS.register("rift_golem_spawn_egg",
            () -> new ForgeSpawnEggItem(RIFT_GOLEM, 0x161224, 0xD866FF, new Item.Properties()));

    /**
     * Particle types only register ids here; the client-side providers are hooked through the
     * listeners added in the constructor for the client distribution.
     */
    public static final DeferredRegister<ParticleType<?>> PARTICLES =
            DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, MOD_ID);

    /**
     * The true argument sets the type's override-limiter flag, and every particle type in this
     * class passes the same value.
     */
    public static final RegistryObject<SimpleParticleType> VOID_RUNE =
            PARTICLES.register("void_rune", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> DRAGON_FIRE =
            PARTICLES.register("dragon_fire", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> MANA_SPARK =
            PARTICLES.register("mana_spark", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> COSMIC_SHARD =
            PARTICLES.register("cosmic_shard", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> SPELL_CIRCLE =
            PARTICLES.register("spell_circle", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> SOUL_FROST =
            PARTICLES.register("soul_frost", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> SPAWN_AURA =
            PARTICLES.register("spawn_aura", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> VOID_RIFT =
            PARTICLES.register("void_rift", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> MANA_SURGE =
            PARTICLES.register("mana_surge", () -> new SimpleParticleType(true));

    public static final DeferredRegister<SoundEvent> SOUND_EVENTS =
            DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, MOD_ID);

    /**
     * createVariableRangeEvent lets the audible range grow with the played volume; the id
     * music.dragons_soul has to match an entry in the mod's sound definitions to play anything.
     */
    public static final RegistryObject<SoundEvent> DRAGONS_SOUL_MUSIC = SOUND_EVENTS.register("music.dragons_soul",
            () -> SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(MOD_ID, "music.dragons_soul")));

    /**
     * Registered after the sound event, but declaration order does not matter: all PARTICLES
     * entries are built together when the particle registry event fires.
     */
    public static final RegistryObject<SimpleParticleType> METEOR_SIGIL =
            PARTICLES.register("meteor_sigil", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> COSMIC_EMBER =
            PARTICLES.register("cosmic_ember", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> ASTRAL_BLAST =
            PARTICLES.register("astral_blast", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> GLACIAL_FROST =
            PARTICLES.register("glacial_frost", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> ICE_SHARD =
            PARTICLES.register("ice_shard", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> ARCANE_LENS =
            PARTICLES.register("arcane_lens", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> CHAOS_BEAM =
            PARTICLES.register("chaos_beam", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> RIFT_SHADOW =
            PARTICLES.register("rift_shadow", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> WARP_FLASH =
            PARTICLES.register("warp_flash", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> VORTEX_SWIRL =
            PARTICLES.register("vortex_swirl", () -> new SimpleParticleType(true));

    public static final RegistryObject<SimpleParticleType> BLADE_GLINT =
            PARTICLES.register("blade_glint", () -> new SimpleParticleType(true));

    /**
     * Snapshot of a player's respawn settings; pos is null when the player has no respawn point,
     * and onBossDefeated also copes with a null dimension.
     */
    public record PlayerSpawnLocation(ResourceKey<Level> dimension, BlockPos pos, float angle) {}

    /**
     * UUIDs of players seen in the End on some tick; an entry is removed only when that player is
     * next seen in the Overworld, so a trip from the End to the Nether keeps it until the
     * Overworld is reached.
     */
    private static final Set<UUID> playersInEnd = new HashSet<>();
    /**
     * Filled when a player moves from the End to the Overworld and emptied in onBossDefeated; a
     * second such move before that replaces the earlier entry for the same UUID.
     */
    private static final Map<UUID, PlayerSpawnLocation> pendingSpawnReturns = new HashMap<>();

    // First-join backstory prologue: per-player wait ticks, cutscene ticks and marker entities
    private static final Map<UUID, Integer> joinWaitTicks = new HashMap<>();
    /**
     * A key here means the scene is running for that player, and the value counts scene ticks
     * starting from 0.
     */
    private static final Map<UUID, Integer> backstoryTicks = new HashMap<>();
    /**
     * Marker stand per running scene; removed and discarded when the scene ends.
     */
    private static final Map<UUID, ArmorStand> backstoryMarkers = new HashMap<>();
    /**
     * Stored as a player entity tag, which is saved with player data, so a player who has started
     * the prologue never starts it again, even after a restart.
     */
    static final String BACKSTORY_SEEN_TAG = "dragons_soul_backstory_seen";
    /**
     * Custom name that marks prologue armor stands; onEntityJoinLevel compares it exactly,
     * including the leading formatting code.
     */
    private static final String MARKER_NAME = "§0__ds_prologue__";

    /**
     * The deferred registers must be attached to the mod bus here, before the registry events
     * fire. Game-time handlers go on the Forge bus, and the client listeners are added only on the
     * client distribution, so the client class is never referenced on a dedicated server.
     */
    public ExampleMod(FMLJavaModLoadingContext context) {
        var modEventBus = context.getModEventBus();

        modEventBus.addListener(ExampleMod::onAttributeCreate);
        BLOCKS.register(modEventBus);
        ARMOR_MATERIALS.register(modEventBus);
        ITEMS.register(modEventBus);
        ENTITY_TYPES.register(modEventBus);
        PARTICLES.register(modEventBus);
        SOUND_EVENTS.register(modEventBus);
        modEventBus.addListener(this::addCreative);

        // Instance method references bind to this single mod instance; the handlers themselves
        // only touch static state.
        MinecraftForge.EVENT_BUS.addListener(this::onServerTick);
        MinecraftForge.EVENT_BUS.addListener(this::onLivingHurt);
        MinecraftForge.EVENT_BUS.addListener(this::onLivingDeath);
        MinecraftForge.EVENT_BUS.addListener(this::onEntityJoinLevel);
        MinecraftForge.EVENT_BUS.addListener(EndGatekeeper::onTravelToDimension);

        if (FMLEnvironment.dist.isClient()) {
            modEventBus.addListener(com.example.client.ExampleModClient::registerDimensionEffects);
            modEventBus.addListener(com.example.client.ExampleModClient::registerRenderers);
            modEventBus.addListener(com.example.client.ExampleModClient::registerParticles);
            modEventBus.addListener(com.example.client.ExampleModClient::registerLayers);
            modEventBus.addListener(com.example.client.ExampleModClient::registerPlayerLayers);
            MinecraftForge.EVENT_BUS.addListener(com.example.client.ExampleModClient::onClientTick);
        }
    }

    /**
     * Halves incoming damage for a server player while GrimoireSpells reports Aegis active, so a
     * hit of 8 becomes 4. Forge fires this event before armor and absorption are applied, so those
     * reduce the halved amount. Zero-damage hits skip the Aegis check.
     */
    private void onLivingHurt(net.minecraftforge.event.entity.living.LivingHurtEvent event) {
        if (event.getEntity() instanceof ServerPlayer sp && event.getAmount() > 0.0f) {
            if (com.example.item.GrimoireSpells.isAegisActive(sp)) {
                event.setAmount(event.getAmount() * 0.5f);
            }
        }
    }

    /**
     * When tryCosmicDefiance returns true, cancelling the event stops vanilla's death handling for
     * this death.
     */
    private void onLivingDeath(net.minecraftforge.event.entity.living.LivingDeathEvent event) {
        if (event.getEntity() instanceof ServerPlayer sp) {
            if (AstralArmorHelper.tryCosmicDefiance(sp)) {
                event.setCanceled(true);
            }
        }
    }

    /**
     * The event fires once per creative tab, so each branch adds its items only when that tab is
     * being built; every item registered above appears in exactly one of these five vanilla tabs.
     */
    private void addCreative(BuildCreativeModeTabContentsEvent event) {
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(OMEGA_BOSS_SPAWN_EGG.get());
            event.accept(ASTRAL_SPECTER_SPAWN_EGG.get());
            event.accept(RIFT_GOLEM_SPAWN_EGG.get());
        }
        if (event.getTabKey() == CreativeModeTabs.COMBAT) {
            event.accept(OMEGA_CORE.get());
            event.accept(GRIMOIRE.get());
            event.accept(VOIDFANG_SCYTHE.get());
            event.accept(ASTRAL_SOVEREIGN_HELMET.get());
            event.accept(ASTRAL_SOVEREIGN_CHESTPLATE.get());
            event.accept(ASTRAL_SOVEREIGN_LEGGINGS.get());
            event.accept(ASTRAL_SOVEREIGN_BOOTS.get());
            event.accept(CROWN_OF_THE_RIFTWALKER.get());
            event.accept(MINI_RIFTWALKER_CHARM.get());
        }
        if (event.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            event.accept(ASTRAL_INSCRIPTION_ALTAR_ITEM.get());
            event.accept(RIFT_BEACON_ITEM.get());
        }
        if (event.getTabKey() == CreativeModeTabs.BUILDING_BLOCKS) {
            event.accept(CRIMSON_ARENA_STONE_ITEM.get());
            event.accept(BLOOD_STAINED_STONE_ITEM.get());
            event.accept(BLOOD_SOAKED_BRICKS_ITEM.get());
            event.accept(CRIMSON_PILLAR_ITEM.get());
            event.accept(CONGEALED_BLOOD_BLOCK_ITEM.get());
            event.accept(GILDED_BLOODSTONE_ITEM.get());
            event.accept(CRIMSON_BRAZIER_ITEM.get());
        }
        if (event.getTabKey() == CreativeModeTabs.INGREDIENTS) {
            event.accept(ASTRAL_STARDUST.get());
            event.accept(UNSTABLE_RIFT_FRAGMENT.get());
            event.accept(CLUSTER_RUNE.get());
            event.accept(PHASING_RUNE.get());
            event.accept(EVENT_HORIZON_RUNE.get());
            event.accept(EMPOWERED_VOID_CORE.get());
            event.accept(ASTRAL_CODEX.get());
        }
    }

    /**
     * The tick event fires in a START and an END phase, and the check keeps all of this to once
     * per tick. The five managers run before the overworld check, so they still tick when it
     * returns early.
     */
    private void onServerTick(TickEvent.ServerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;

        MinecraftServer server = event.getServer();
        com.example.item.GrimoireSpells.tick(server);
        com.example.world.RiftConvergenceManager.tick(server);
        com.example.world.ShatteredSanctumManager.tick(server);
        com.example.world.CrimsonColosseumManager.tick(server);
        com.example.world.AstralEchoManager.tick(server);
        ServerLevel overworld = server.overworld();
        if (overworld == null) return;

        // getLevel returns null when the End is not loaded, which skips the dragon cinematic.
        ServerLevel endWorld = server.getLevel(Level.END);

        // ══ ENDER DRAGON DEFEAT PLAYER CUTSCENE ══
        // Active whenever the EnderDragon entity is in its death event animation (dragonDeathTime > 0)
        if (endWorld != null && !endWorld.players().isEmpty()) {
            // Only dragons inside RiftConvergenceManager.END_ARENA whose dragonDeathTime is above
            // zero are picked. Vanilla raises that counter once per tick during the death
            // animation and removes the dragon at 200, so every beat up to 190 is reached once.
            // Two dying dragons would each run the cinematic.
            List<net.minecraft.world.entity.boss.enderdragon.EnderDragon> dragons = endWorld.getEntitiesOfClass(
                net.minecraft.world.entity.boss.enderdragon.EnderDragon.class,
                com.example.world.RiftConvergenceManager.END_ARENA, d -> d.dragonDeathTime > 0
            );
            for (net.minecraft.world.entity.boss.enderdragon.EnderDragon dragon : dragons) {
                tickEnderDragonDefeatedCutscene(endWorld, dragon, dragon.dragonDeathTime);
            }
        }

        // Per-player order: portal check, armor tick, prologue, then End tracking.
        for (ServerPlayer player : server.getPlayerList().getPlayers()) {
            EndGatekeeper.checkPlayerPortal(player);
            AstralArmorHelper.tickPlayerArmor(player);

            // Check first-join backstory prologue
            handleFirstJoinBackstory(player);
            
            ResourceKey<Level> currentDim = player.level().dimension();
            
            // Any way of reaching the Overworld after the End counts, including respawning there
            // after dying in the End.
            if (currentDim == Level.END) {
                playersInEnd.add(player.getUUID());
            } else if (playersInEnd.contains(player.getUUID()) && currentDim == Level.OVERWORLD) {
                // Trigger ambush upon entering the Overworld after leaving the End
                playersInEnd.remove(player.getUUID());
                
                // Remember current respawn settings for the return trip
                BlockPos bedPos = player.getRespawnPosition();
                // Read before enterColosseumForAmbush runs, so the saved values are the ones the
                // player had on arrival, whatever the ambush does to them later.
                ResourceKey<Level> bedDim = player.getRespawnDimension();
                float bedAngle = player.getRespawnAngle();
                pendingSpawnReturns.put(player.getUUID(), new PlayerSpawnLocation(bedDim, bedPos, bedAngle));

                // The matching return trip happens in onBossDefeated, which reads the entry stored
                // just above.
                com.example.world.CrimsonColosseumManager.enterColosseumForAmbush(player);
            }
        }
    }

    /**
     * Cinematic first-join backstory prologue. Plays once per player in the Overworld after a
     * short wait, showing timed title + subtitle beats with lore particles and sounds.
     */
    private static void handleFirstJoinBackstory(ServerPlayer player) {
        // Dead or spectating players return before any counter moves, so their wait pauses and a
        // running scene freezes until they come back.
        if (player == null || !player.isAlive() || player.isSpectator()) return;
        UUID id = player.getUUID();

        // Start branch: not yet tagged and no scene running for this UUID.
        if (!player.getTags().contains(BACKSTORY_SEEN_TAG) && !backstoryTicks.containsKey(id)) {
            // Only trigger in Overworld so it starts in the right place
            if (player.level().dimension() != Level.OVERWORLD) return;
            int waited = joinWaitTicks.getOrDefault(id, 0) + 1;
            joinWaitTicks.put(id, waited);
            if (waited < 65) return; // ~3.25s of waiting in the Overworld
            joinWaitTicks.remove(id);
            // The tag is set when the scene starts, not when it ends. A player who leaves
            // mid-scene keeps their backstoryTicks entry in the static map, so rejoining during
            // the same server run resumes the scene at the same tick.
            player.addTag(BACKSTORY_SEEN_TAG);
            backstoryTicks.put(id, 0);
            ServerLevel w = player.serverLevel();
            // The stand is spawned 10 blocks above the player, invisible, invulnerable, without
            // gravity and with its name hidden; only this method moves it and discards it.
            ArmorStand marker = new ArmorStand(w, player.getX(), player.getY() + 10, player.getZ());
            marker.setInvisible(true);
            marker.setInvulnerable(true);
            marker.setNoGravity(true);
            marker.setCustomName(Component.literal(MARKER_NAME));
            marker.setCustomNameVisible(false);
            w.addFreshEntity(marker);
            backstoryMarkers.put(id, marker);
        }

        // The counter goes up before any beat is checked, so the first running tick is t = 1 and
        // the beats at 5, 70, 135 and 200 each fire exactly once.
        Integer tObj = backstoryTicks.get(id);
        if (tObj == null) return;
        int t = tObj + 1;
        backstoryTicks.put(id, t);
        ServerLevel w = player.serverLevel();

        // Keep the invisible marker floating above the player
        ArmorStand marker = backstoryMarkers.get(id);
        // A stand that has died or been unloaded is left alone rather than moved.
        if (marker != null && marker.isAlive()) {
            marker.setPos(player.getX(), player.getY() + 10, player.getZ());
        }

        // Lock the player briefly + slowness so they can absorb the revelation
        player.addEffect(new net.minecraft.world.effect.MobEffectInstance(
            net.minecraft.world.effect.MobEffects.DAMAGE_RESISTANCE, 30, 4, false, false));
        player.addEffect(new net.minecraft.world.effect.MobEffectInstance(
            net.minecraft.world.effect.MobEffects.MOVEMENT_SLOWDOWN, 20, 3, false, false));

        // Always-on rotating lore particles so the scene is alive the whole time
        double px = player.getX(), py = player.getY(), pz = player.getZ();
        double ringAng = t * 0.14;
        for (int i = 0; i < 4; i++) {
            double a = ringAng + i * Math.PI * 0.5;
            double r = 3.2 + Math.sin(t * 0.05) * 0.4;
            w.sendParticles(VOID_RUNE.get(), px + Math.cos(a) * r, py + 0.2 + (t % 30) * 0.08, pz + Math.sin(a) * r, 1, 0.0, 0.02, 0.0, 0.0);
            w.sendParticles(MANA_SPARK.get(), px + Math.cos(-a) * (r * 0.7), py + 1.2 + Math.sin(t * 0.1 + i) * 0.5, pz + Math.sin(-a) * (r * 0.7), 1, 0.0, 0.01, 0.0, 0.0);
        }
        // A spell circle at the feet every 10 ticks, from t = 10 on.
        if (t % 10 == 0) w.sendParticles(SPELL_CIRCLE.get(), px, py + 0.08, pz, 1, 0.0, 0.0, 0.0, 0.0);

        // === timed narrative beats ===
        if (t == 5) {
            // A null player argument plays the sound to everyone in range, including this player,
            // so nearby players hear the prologue too.
            w.playSound(null, px, py, pz, SoundEvents.PORTAL_TRIGGER, SoundSource.MASTER, 0.9f, 0.6f);
            w.playSound(null, px, py, pz, SoundEvents.BELL_RESONATE, SoundSource.MASTER, 1.5f, 0.6f);
            // Timing is fade-in, stay and fade-out in ticks, here 10 + 50 + 10 = 70; beats are 65
            // ticks apart, so each new title replaces the previous one just before it fades.
            player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 50, 10));
            player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§5§l✦ AN ANCIENT WHISPER ✦")));
            player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§dA cold tremor ripples through the skies of this world...")));
        } else if (t == 70) {
            w.playSound(null, px, py, pz, SoundEvents.ENDER_DRAGON_GROWL, SoundSource.MASTER, 0.8f, 0.55f);
            w.playSound(null, px, py, pz, SoundEvents.AMETHYST_BLOCK_CHIME, SoundSource.MASTER, 2.0f, 0.7f);
            w.sendParticles(VOID_RIFT.get(), px, py + 2.2, pz, 18, 1.8, 1.0, 1.8, 0.02);
            player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 50, 10));
            player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§9§l✦ THE SHADOW AT THE EDGE ✦")));
            player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§fIn the dark expanse, a sovereign shape glides in isolation.")));
        } else if (t == 135) {
            w.playSound(null, px, py, pz, SoundEvents.WARDEN_HEARTBEAT, SoundSource.MASTER, 1.8f, 0.7f);
            w.playSound(null, px, py, pz, SoundEvents.BEACON_ACTIVATE, SoundSource.MASTER, 1.4f, 0.6f);
            w.sendParticles(MANA_SURGE.get(), px, py + 1.5, pz, 24, 1.6, 1.2, 1.6, 0.04);
            player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 50, 10));
            player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§d§l✦ AN UNBROKEN SEAL ✦")));
            player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§bSomething vast watches in silence behind the veil.")));
        } else if (t == 200) {
            w.playSound(null, px, py, pz, SoundEvents.END_PORTAL_SPAWN, SoundSource.MASTER, 0.9f, 0.7f);
            w.sendParticles(ASTRAL_BLAST.get(), px, py + 1.5, pz, 12, 1.4, 0.8, 1.4, 0.05);
            player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 50, 15));
            player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§6§l✦ AN OMEN RECEDES ✦")));
            player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§eWalk carefully, traveler. What sleeps beyond may soon awaken.")));
        }

        // Finished (~13 seconds)
        if (t >= 260) {
            // Cleanup at t = 260 empties both maps for this UUID, leaving only the tag, which
            // keeps the start branch from running again.
            backstoryTicks.remove(id);
            ArmorStand m = backstoryMarkers.remove(id);
            if (m != null && m.isAlive()) m.discard();
        }
    }

    /** A marker saved with its chunk mid-scene is stale: it is dropped when it loads again. */
    private void onEntityJoinLevel(net.minecraftforge.event.entity.EntityJoinLevelEvent event) {
        Component name = event.getEntity().getCustomName();
        if (event.loadedFromDisk() && name != null && name.getString().equals(MARKER_NAME)) event.setCanceled(true);
    }

    /**
     * Cinematic effects played every tick while the Ender Dragon's death animation runs:
     * particle pillars, a particle stream toward the arena centre and timed title beats.
     */
    private static void tickEnderDragonDefeatedCutscene(ServerLevel endWorld, net.minecraft.world.entity.boss.enderdragon.EnderDragon dragon, int dt) {
        // dt is the dragon's dragonDeathTime and drives every animation phase and beat; effects
        // are centred 2.5 blocks above the dragon.
        double dx = dragon.getX(), dy = dragon.getY() + 2.5, dz = dragon.getZ();

        // === PERSISTENT END-SIDE AURA — looping pillars & spiral rings ===
        // Pillars of void_rift rise from rotating angular positions around the dragon
        for (int s = 0; s < 6; s++) {
            double ang = s * Math.PI / 3.0 + dt * 0.04;
            double r = 2.0 + s * 0.35;
            double sx = dx + Math.cos(ang) * r;
            double sz = dz + Math.sin(ang) * r;
            for (int h = 0; h < 6; h++) {
                double sy = dy + h * 3.5 + (dt % 10) * 0.3;
                endWorld.sendParticles(VOID_RIFT.get(), sx, sy, sz, 1, 0.08, 0.2, 0.08, 0.0);
                if (h % 2 == 0) {
                    endWorld.sendParticles(MANA_SPARK.get(), sx, sy, sz, 1, 0.05, 0.1, 0.05, 0.01);
                }
            }
        }

        // === ASCENSION STREAM — particles flowing from the dragon toward the arena centre ===
        double prog = Math.min(1.0, dt / 190.0);
        double streamX = dx + (0.5 - dx) * prog;
        double streamY = dy + (68.0 - dy) * prog + Math.sin(prog * Math.PI) * 8.0;
        double streamZ = dz + (0.5 - dz) * prog;
        endWorld.sendParticles(MANA_SURGE.get(), streamX, streamY, streamZ, 4, 0.4, 0.4, 0.4, 0.02);
        endWorld.sendParticles(COSMIC_EMBER.get(), streamX, streamY, streamZ, 3, 0.3, 0.3, 0.3, 0.03);

        // === TIMED BEATS ===
        if (dt == 10) {
            // Volume 4.0 widens the audible range to about 64 blocks, and the titles in each beat
            // go to every player in the End, not only those near the dragon.
            endWorld.playSound(null, dx, dy, dz, SoundEvents.RESPAWN_ANCHOR_DEPLETE.value(), SoundSource.HOSTILE, 4.0f, 0.6f);
            endWorld.playSound(null, dx, dy, dz, SoundEvents.BEACON_DEACTIVATE, SoundSource.HOSTILE, 4.0f, 0.6f);
            for (ServerPlayer p : endWorld.players()) {
                p.connection.send(new ClientboundSetTitlesAnimationPacket(10, 50, 10));
                p.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§5§l✦ THE CROWN FALLS ✦")));
                p.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§dThe monarch collapses... yet a strange resonance fills the sky.")));
            }
        } else if (dt == 75) {
            endWorld.playSound(null, dx, dy, dz, SoundEvents.WARDEN_ROAR, SoundSource.HOSTILE, 4.0f, 0.5f);
            endWorld.playSound(null, dx, dy, dz, SoundEvents.CONDUIT_ACTIVATE, SoundSource.HOSTILE, 4.0f, 0.6f);
            endWorld.sendParticles(ASTRAL_BLAST.get(), dx, dy + 2.0, dz, 25, 2.5, 2.0, 2.5, 0.08);
            for (ServerPlayer p : endWorld.players()) {
                p.connection.send(new ClientboundSetTitlesAnimationPacket(10, 50, 10));
                p.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§9§l✦ AN AWAKENING UNBOUND ✦")));
                p.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§bThe released essence does not perish... it coalesces into the rift.")));
            }
        } else if (dt == 140) {
            endWorld.playSound(null, dx, dy, dz, SoundEvents.END_PORTAL_SPAWN, SoundSource.HOSTILE, 4.0f, 0.5f);
            endWorld.playSound(null, dx, dy, dz, SoundEvents.BELL_RESONATE, SoundSource.HOSTILE, 4.0f, 0.5f);
            for (ServerPlayer p : endWorld.players()) {
                p.connection.send(new ClientboundSetTitlesAnimationPacket(10, 60, 15));
                p.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§c§l✦ THE RIFT STIRS ✦")));
                p.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§eA distant gaze turns toward the waking world. Step through when ready...")));
            }
        } else if (dt == 190) {
            // Grand finale burst
            endWorld.sendParticles(ASTRAL_BLAST.get(), dx, dy + 1.0, dz, 40, 3.5, 2.5, 3.5, 0.15);
            // The finale has no title, so the one sent at dt = 140, lasting 10 + 60 + 15 = 85
            // ticks, is still showing.
            endWorld.sendParticles(WARP_FLASH.get(), dx, dy + 1.0, dz, 30, 3.0, 2.0, 3.0, 0.1);
            endWorld.playSound(null, dx, dy, dz, SoundEvents.GENERIC_EXPLODE.value(), SoundSource.HOSTILE, 4.0f, 0.5f);
        }
    }

    /**
     * Sends every player with a pending entry home, whichever world they are in; bossWorld is only
     * used to reach the server. Entries for offline or dead players get no teleport, and the final
     * clear drops them too.
     */
    public static void onBossDefeated(ServerLevel bossWorld) {
        if (bossWorld == null || bossWorld.getServer() == null) return;
        MinecraftServer server = bossWorld.getServer();
        ServerLevel overworld = server.overworld();

        for (Map.Entry<UUID, PlayerSpawnLocation> entry : pendingSpawnReturns.entrySet()) {
            ServerPlayer player = server.getPlayerList().getPlayer(entry.getKey());
            if (player != null && player.isAlive()) {
                PlayerSpawnLocation loc = entry.getValue();
                // A null saved dimension, or one that is not loaded, falls back to the overworld.
                ServerLevel targetWorld = (loc.dimension() != null) ? server.getLevel(loc.dimension()) : overworld;
                if (targetWorld == null) targetWorld = overworld;

                if (loc.pos() != null) {
                    // The saved block position is centred with +0.5 on x and z and lifted 0.1; the
                    // saved angle becomes the yaw and the pitch is level. The empty set means no
                    // coordinate is treated as relative.
                    player.teleportTo(targetWorld, loc.pos().getX() + 0.5, loc.pos().getY() + 0.1, loc.pos().getZ() + 0.5, Set.of(), loc.angle(), 0.0f);
                } else {
                    // Player has no bed/anchor — send to that world's actual spawn point
                    BlockPos worldSpawn = targetWorld.getSharedSpawnPos();
                    // With no respawn point the player lands one block above the target world's
                    // shared spawn, facing yaw 0.
                    player.teleportTo(targetWorld, worldSpawn.getX() + 0.5, worldSpawn.getY() + 1.0, worldSpawn.getZ() + 0.5, Set.of(), 0.0f, 0.0f);
                }

                // Clear any lingering fall damage from the teleport across dimensions
                player.fallDistance = 0.0f;

                // Timing is 10 + 70 + 20 ticks, longer than the other titles in this class.
                player.connection.send(new ClientboundSetTitlesAnimationPacket(10, 70, 20));
                player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§6§l✦ SAFE AT LAST ✦")));
                player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§aThe dragon's spirit rests. You return to your sanctuary.")));
            }
        }
        // Runs after the loop has finished iterating, so the map is not changed while it is being
        // read.
        pendingSpawnReturns.clear();
    }

    /**
     * Each living entity type needs its attribute set put here before instances can be created;
     * get() is safe because Forge fires this event after entity types are registered. The
     * constructor attaches this method with addListener.
     */
    @SubscribeEvent
    public static void onAttributeCreate(EntityAttributeCreationEvent event) {
        event.put(OMEGA_BOSS.get(), OmegaBossEntity.createOmegaBossAttributes().build());
        event.put(ASTRAL_SPECTER.get(), AstralSpecterEntity.createAttributes().build());
        event.put(RIFT_GOLEM.get(), RiftGolemEntity.createAttributes().build());
    }
}
