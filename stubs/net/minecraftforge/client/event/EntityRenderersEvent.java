// Host stand-in: the events keep what they are given.
package net.minecraftforge.client.event;
import java.util.*;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.resources.PlayerSkin;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
public class EntityRenderersEvent extends net.minecraftforge.eventbus.api.Event {
    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public final Map<ModelLayerLocation, Supplier<?>> layers = new HashMap<>();
        public void registerLayerDefinition(ModelLayerLocation layer, Supplier<net.minecraft.client.model.geom.builders.LayerDefinition> supplier) { layers.put(layer, supplier); }
    }
    public static class RegisterRenderers extends EntityRenderersEvent {
        public final Map<EntityType<?>, EntityRendererProvider<?>> renderers = new HashMap<>();
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> type, EntityRendererProvider<T> provider) { renderers.put(type, provider); }
    }
    public static class AddLayers extends EntityRenderersEvent {
        private final Map<PlayerSkin.Model, EntityRenderer<? extends Player>> skins;
        public AddLayers(Map<PlayerSkin.Model, EntityRenderer<? extends Player>> skins) { this.skins = skins; }
        public Set<PlayerSkin.Model> getSkins() { return skins.keySet(); }
        @SuppressWarnings("unchecked") public <R extends EntityRenderer<? extends Player>> R getSkin(PlayerSkin.Model model) { return (R) skins.get(model); }
        public EntityModelSet getEntityModels() { return new EntityModelSet(); }
    }
}
