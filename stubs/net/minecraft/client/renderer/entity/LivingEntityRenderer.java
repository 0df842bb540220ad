// Host stand-in for the renderer: keeps its layers; nothing is drawn.
package net.minecraft.client.renderer.entity;
import java.util.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.HumanoidModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();
    protected LivingEntityRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { super(context); }
    public boolean addLayer(RenderLayer<T, M> layer) { return layers.add(layer); }
    protected void scale(T entity, com.mojang.blaze3d.vertex.PoseStack pose, float partialTick) {}
}
