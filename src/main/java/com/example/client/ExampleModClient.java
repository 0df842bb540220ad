package com.example.client;

import com.example.ExampleMod;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.renderer.DimensionSpecialEffects;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.registries.RegistryObject;

/** Client-only registrations: ExampleMod attaches these listeners on a client alone. */
public class ExampleModClient {
    public static final ModelLayerLocation MINI_RIFTWALKER_LAYER = layer("mini_riftwalker");

    /** Client ticks left in the Mini Riftwalker's spin. */
    static int petSpinTicks;

    private static ModelLayerLocation layer(String name) {
        return new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(ExampleMod.MOD_ID, name), "main");
    }

    public static void registerDimensionEffects(net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent event) {
        // No clouds or sky: the colosseum hangs in crimson fog.
        event.register(ResourceLocation.fromNamespaceAndPath(ExampleMod.MOD_ID, "crimson_colosseum"),
                new DimensionSpecialEffects(Float.NaN, false, DimensionSpecialEffects.SkyType.NONE, false, false) {
                    @Override
                    public Vec3 getBrightnessDependentFogColor(Vec3 fogColor, float brightness) {
                        return fogColor.multiply(0.6, 0.1, 0.12);
                    }

                    @Override
                    public boolean isFoggyAt(int x, int y) {
                        return true;
                    }
                });
    }

    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        for (String name : new String[] {"omega_boss", "astral_specter", "rift_golem", "mini_riftwalker"}) {
            event.registerLayerDefinition(layer(name), () -> net.minecraft.client.model.geom.builders.LayerDefinition.create(
                    HumanoidModel.createMesh(net.minecraft.client.model.geom.builders.CubeDeformation.NONE, 0.0f), 64, 64));
        }
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        humanoid(event, ExampleMod.OMEGA_BOSS);
        humanoid(event, ExampleMod.ASTRAL_SPECTER);
        humanoid(event, ExampleMod.RIFT_GOLEM);
        event.registerEntityRenderer(ExampleMod.RIFT_VFX.get(), net.minecraft.client.renderer.entity.NoopRenderer::new);
    }

    /** A humanoid renderer of the entity's own layer and texture, scaled from a humanoid's 1.95 blocks to its height. */
    private static <T extends Mob> void humanoid(EntityRenderersEvent.RegisterRenderers event, RegistryObject<EntityType<T>> type) {
        String name = type.getId().getPath();
        float scale = type.get().getHeight() / 1.95f;
        ResourceLocation texture = ResourceLocation.fromNamespaceAndPath(ExampleMod.MOD_ID, "textures/entity/" + name + ".png");
        event.registerEntityRenderer(type.get(), context -> new net.minecraft.client.renderer.entity.HumanoidMobRenderer<T, HumanoidModel<T>>(
                context, new HumanoidModel<>(context.bakeLayer(layer(name))), 0.5f * scale) {
            @Override
            public ResourceLocation getTextureLocation(T entity) {
                return texture;
            }

            @Override
            protected void scale(T entity, com.mojang.blaze3d.vertex.PoseStack pose, float partialTick) {
                pose.scale(scale, scale, scale);
            }
        });
    }

    public static void registerParticles(net.minecraftforge.client.event.RegisterParticleProvidersEvent event) {
        // Every mod particle is a SimpleParticleType with its own sprites.
        for (var particle : ExampleMod.PARTICLES.getEntries()) {
            event.registerSpriteSet((net.minecraft.core.particles.SimpleParticleType) particle.get(), net.minecraft.client.particle.EndRodParticle.Provider::new);
        }
    }

    public static void registerPlayerLayers(EntityRenderersEvent.AddLayers event) {
        for (var skin : event.getSkins()) {
            if (event.getSkin(skin) instanceof net.minecraft.client.renderer.entity.player.PlayerRenderer renderer) {
                renderer.addLayer(new MiniRiftwalkerLayer(renderer, event.getEntityModels()));
            }
        }
    }

    public static void onClientTick(net.minecraftforge.event.TickEvent.ClientTickEvent event) {
        var player = net.minecraft.client.Minecraft.getInstance().player;
        if (event.phase != net.minecraftforge.event.TickEvent.Phase.END || player == null) return;
        // Attacks and casts both swing the arm; the spin runs on for 10 ticks after the swing.
        if (player.swinging) {
            petSpinTicks = 10;
        } else if (petSpinTicks > 0) {
            petSpinTicks--;
        }
    }
}
