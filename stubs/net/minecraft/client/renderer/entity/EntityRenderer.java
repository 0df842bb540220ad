// Host stand-in for the renderer.
package net.minecraft.client.renderer.entity;
public abstract class EntityRenderer<T extends net.minecraft.world.entity.Entity> {
    protected EntityRenderer(EntityRendererProvider.Context context) {}
    public abstract net.minecraft.resources.ResourceLocation getTextureLocation(T entity);
}
