package com.example.client;

import com.example.ExampleMod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.world.item.Item;

/** The Mini Riftwalker, drawn at the player's shoulder while the charm is in the hotbar or offhand. */
public class MiniRiftwalkerLayer extends net.minecraft.client.renderer.entity.layers.RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    private static final net.minecraft.client.renderer.RenderType RENDER_TYPE = net.minecraft.client.renderer.RenderType.entityCutoutNoCull(
            net.minecraft.resources.ResourceLocation.fromNamespaceAndPath(ExampleMod.MOD_ID, "textures/entity/mini_riftwalker.png"));
    private final HumanoidModel<AbstractClientPlayer> model;

    public MiniRiftwalkerLayer(net.minecraft.client.renderer.entity.RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent, net.minecraft.client.model.geom.EntityModelSet models) {
        super(parent);
        this.model = new HumanoidModel<>(models.bakeLayer(ExampleModClient.MINI_RIFTWALKER_LAYER));
    }

    @Override
    public void render(com.mojang.blaze3d.vertex.PoseStack pose, net.minecraft.client.renderer.MultiBufferSource buffers, int packedLight, AbstractClientPlayer player,
            float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        Item charm = ExampleMod.MINI_RIFTWALKER_CHARM.get();
        boolean held = player.getOffhandItem().is(charm);
        for (int slot = 0; slot < 9; slot++) held |= player.getInventory().getItem(slot).is(charm);
        if (!held) return;
        pose.pushPose();
        // A third of the player's size, above the left shoulder; a spin is one turn over 10 ticks.
        pose.translate(0.55, -0.45, 0.0);
        pose.scale(0.35f, 0.35f, 0.35f);
        if (ExampleModClient.petSpinTicks > 0) pose.mulPose(com.mojang.math.Axis.YP.rotationDegrees((10 - ExampleModClient.petSpinTicks + partialTick) * 36.0f));
        model.renderToBuffer(pose, buffers.getBuffer(RENDER_TYPE), packedLight, net.minecraft.client.renderer.texture.OverlayTexture.NO_OVERLAY);
        pose.popPose();
    }
}
