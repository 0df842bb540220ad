// Host stand-in.
package net.minecraft.sounds;
/**
 * Omits Minecraft's other sources, such as NEUTRAL and AMBIENT.
 */
public enum SoundSource { MASTER, MUSIC, RECORDS, HOSTILE, PLAYERS }
