/*
 * Armour items that, worn as a full set, give a one-time rescue from a lethal blow.
 * tryCosmicDefiance checks the static cooldown map, then all four armour slots. If both pass, it
 * restores health, adds effects, plays the totem sound and shows a title. tickPlayerArmor counts
 * each player's cooldown down, one step per call.
 */
package com.example.item;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundSetSubtitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitleTextPacket;
import net.minecraft.network.protocol.game.ClientboundSetTitlesAnimationPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.ItemStack;

/**
 * Astral armour. All four slots in it grant Cosmic Defiance: one lethal blow survived, then a
 * cooldown keyed by player UUID and held in memory only.
 */
public class AstralArmorHelper extends ArmorItem {
    /**
     * Cooldown ticks left per player. An entry exists only while its cooldown runs, so its
     * presence alone blocks a rescue.
     */
    private static final Map<UUID, Integer> defianceCooldowns = new HashMap<>();
    /**
     * Set once per item, not per stack: every stack of this item glints, or none does.
     */
    private final boolean foil;

    public AstralArmorHelper(Holder<ArmorMaterial> material, Type type, Properties properties, boolean foil) {
        super(material, type, properties);
        this.foil = foil;
    }

    @Override
    public boolean isFoil(ItemStack stack) {
        return foil;
    }

    public static boolean tryCosmicDefiance(ServerPlayer player) {
        // The cooldown is checked first, so a player on cooldown is refused even in a full set.
        if (defianceCooldowns.containsKey(player.getUUID())) return false;
        // Any AstralArmorHelper in a slot counts, whatever its material or foil. One missing
        // piece, such as the boots, returns false with nothing changed.
        for (EquipmentSlot slot : new EquipmentSlot[] {EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (!(player.getItemBySlot(slot).getItem() instanceof AstralArmorHelper)) return false;
        }
        player.setHealth(10.0f);
        player.addEffect(new MobEffectInstance(MobEffects.REGENERATION, 100, 1, false, true));
        player.addEffect(new MobEffectInstance(MobEffects.DAMAGE_RESISTANCE, 60, 0, false, true));
        player.serverLevel().playSound(null, player.getX(), player.getY(), player.getZ(), SoundEvents.TOTEM_USE, SoundSource.PLAYERS, 1.0f, 1.0f);
        // Title timing in ticks: 5 to fade in, 40 shown, 10 to fade out. It is sent before the
        // title and subtitle texts.
        player.connection.send(new ClientboundSetTitlesAnimationPacket(5, 40, 10));
        player.connection.send(new ClientboundSetTitleTextPacket(Component.literal("§b§l✦ COSMIC DEFIANCE ✦")));
        player.connection.send(new ClientboundSetSubtitleTextPacket(Component.literal("§dThe stars refuse to let you fall.")));
        // 6000 ticks is five minutes.
        defianceCooldowns.put(player.getUUID(), 6000);
        // True only when the rescue was applied, so the caller can tell a saved blow from a
        // refused one.
        return true;
    }

    public static void tickPlayerArmor(ServerPlayer player) {
        // Each call lowers the count by one and removes the entry instead of reaching 0. From
        // 6000, the 6000th call removes it: the tests' player is still refused after 5999 ticks,
        // and a second wearer is rescued again one tick later.
        defianceCooldowns.computeIfPresent(player.getUUID(), (id, t) -> t > 1 ? t - 1 : null);
    }
}
