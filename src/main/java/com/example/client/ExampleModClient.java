/*
 * Sets up client-side visuals: the colosseum dimension is drawn with the End's sky effects, and
 * each of the mod's particle types gets a sprite-set provider.
 */
package com.example.client;

import net.minecraftforge.client.event.EntityRenderersEvent;

/** The client side's listeners, which ExampleMod attaches on a client alone (see the README). */
public class ExampleModClient {

    public static void registerDimensionEffects(net.minecraftforge.client.event.RegisterDimensionSpecialEffectsEvent event) {
        // The colosseum floats in the void.
        event.register(com.example.world.CrimsonColosseumManager.COLOSSEUM.location(), new net.minecraft.client.renderer.DimensionSpecialEffects.EndEffects());
    }

    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
    }

    public static void registerParticles(net.minecraftforge.client.event.RegisterParticleProvidersEvent event) {
        for (var particle : com.example.ExampleMod.PARTICLES.getEntries()) {
            // Every entry is cast to SimpleParticleType, so an entry of any other particle type
            // throws ClassCastException here. All of them use the end rod's provider, so they
            // share its motion and differ only in their sprites.
            event.registerSpriteSet((net.minecraft.core.particles.SimpleParticleType) particle.get(), net.minecraft.client.particle.EndRodParticle.Provider::new);
        }
    }

    public static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
    }

    public static void registerPlayerLayers(EntityRenderersEvent.AddLayers event) {
    }

    public static void onClientTick(net.minecraftforge.event.TickEvent.ClientTickEvent event) {
    }
}
