/*
 * Holds one PacketBean, which has no fields of its own, through setPacket; the class has no
 * getter.
 */
package com.torlavex.tv.data;

import java.io.Serializable;
import java.util.List;

/** A legacy server bean. */
public class RedPacketEntity implements Serializable {
    public static class PacketBean implements Serializable {
    }

    private PacketBean packet;
    public void setPacket(PacketBean packet) { this.packet = packet; }
}
