// Host stand-in.
package net.minecraft.client.renderer.entity.player;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.*;
public class PlayerRenderer extends LivingEntityRenderer<AbstractClientPlayer, net.minecraft.client.model.PlayerModel<AbstractClientPlayer>> {
    public PlayerRenderer(EntityRendererProvider.Context context, boolean slim) { super(context, null, 0.5f); }
    public net.minecraft.resources.ResourceLocation getTextureLocation(AbstractClientPlayer player) { return null; }
}
