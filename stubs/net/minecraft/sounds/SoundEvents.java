// Host stand-in.
package net.minecraft.sounds;
import net.minecraft.core.Holder;
public class SoundEvents {
    public static final SoundEvent PORTAL_TRIGGER = of("block.portal.trigger"), BELL_RESONATE = of("block.bell.resonate"), ENDER_DRAGON_GROWL = of("entity.ender_dragon.growl"),
            AMETHYST_BLOCK_CHIME = of("block.amethyst_block.chime"), WARDEN_HEARTBEAT = of("entity.warden.heartbeat"), BEACON_ACTIVATE = of("block.beacon.activate"),
            END_PORTAL_SPAWN = of("block.end_portal.spawn"), BEACON_DEACTIVATE = of("block.beacon.deactivate"), WARDEN_ROAR = of("entity.warden.roar"),
            CONDUIT_ACTIVATE = of("block.conduit.activate"), TOTEM_USE = of("item.totem.use");
    /**
     * Direct holders here, unlike Minecraft's, which are references bound to the sound registry.
     */
    public static final Holder<SoundEvent> GENERIC_EXPLODE = Holder.direct(of("entity.generic.explode")), RESPAWN_ANCHOR_DEPLETE = Holder.direct(of("block.respawn_anchor.deplete")),
            ARMOR_EQUIP_NETHERITE = Holder.direct(of("item.armor.equip_netherite")), ARMOR_EQUIP_GOLD = Holder.direct(of("item.armor.equip_gold"));
    private static SoundEvent of(String path) { return SoundEvent.createVariableRangeEvent(net.minecraft.resources.ResourceLocation.withDefaultNamespace(path)); }
}
