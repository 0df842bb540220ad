// Host stand-in.
package net.minecraft.client.renderer.entity.layers;
public abstract class RenderLayer<T extends net.minecraft.world.entity.Entity, M> {
    public RenderLayer(net.minecraft.client.renderer.entity.RenderLayerParent<T, M> parent) {}
    public abstract void render(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.MultiBufferSource buffers, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch);
}
