package com.example.client;

import net.minecraftforge.client.event.EntityRenderersEvent;

/**
 * The client side's listeners, which ExampleMod attaches on a client alone. Their work (renderers,
 * particle sprites, the colosseum's sky, model layers and the Mini Riftwalker pet) is not written
 * yet: a client stand-in for it does not fit this project's size limit (issue 6).
 */
public class ExampleModClient {

    public static void registerDimensionEffects(net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent event) {
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
    }

    public static void registerParticles(net.minecraftforge.client.event.RegisterParticleProvidersEvent event) {
    }

    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
    }

    public static void registerPlayerLayers(EntityRenderersEvent.AddLayers event) {
    }

    public static void onClientTick(net.minecraftforge.event.TickEvent.ClientTickEvent event) {
    }
}
