// Stand-in for Minecraft 1.20.1's PacketByteBuf: a netty buffer wrapper that also carries NBT.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import io.netty.buffer.DuplicatedByteBuf;

import java.io.IOException;
import java.io.UncheckedIOException;

public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf parent) {
        super(parent);
    }

    public class_2540 method_10794(class_2487 nbt) {
        // Leaves out the empty name string the game writes after the type byte, so these bytes
        // differ from the game's.
        writeByte(nbt == null ? 0 : 10);
        if (nbt != null) {
            try {
                nbt.write(new ByteBufOutputStream(this));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return this;
    }

    public class_2487 method_10798() {
        try {
            return readByte() == 0 ? null : class_2487.read(new ByteBufInputStream(this));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
