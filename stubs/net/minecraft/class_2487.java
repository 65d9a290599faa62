// Stand-in for Minecraft 1.20.1's NbtCompound: bytes, strings, compounds and lists of compounds,
// written in NBT's binary form.
package net.minecraft;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class class_2487 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10566(String key, Object element) {
        entries.put(key, element);
    }

    public void method_10567(String key, byte value) {
        entries.put(key, value);
    }

    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    public boolean method_10545(String key) {
        return entries.containsKey(key);
    }

    public byte method_10571(String key) {
        return entries.get(key) instanceof Byte b ? b : 0;
    }

    public String method_10558(String key) {
        return entries.get(key) instanceof String s ? s : "";
    }

    public class_2487 method_10562(String key) {
        return entries.get(key) instanceof class_2487 c ? c : new class_2487();
    }

    /**
     * Ignores the element type argument and returns any stored list, where the game gives an empty
     * list when the stored list holds another element type.
     */
    public class_2499 method_10554(String key, int type) {
        return entries.get(key) instanceof class_2499 l ? l : new class_2499();
    }

    public class_2487 method_10707() {
        class_2487 copy = new class_2487();
        entries.forEach((key, value) -> copy.entries.put(key, value instanceof class_2487 c ? c.method_10707()
                : value instanceof class_2499 l ? l.copy() : value));
        return copy;
    }

    public void write(DataOutput out) throws IOException {
        for (Map.Entry<String, Object> entry : entries.entrySet()) {
            Object value = entry.getValue();
            out.writeByte(value instanceof Byte ? 1 : value instanceof String ? 8 : value instanceof class_2499 ? 9 : 10);
            out.writeUTF(entry.getKey());
            if (value instanceof Byte b) {
                out.writeByte(b);
            } else if (value instanceof String s) {
                out.writeUTF(s);
            } else if (value instanceof class_2499 list) {
                out.writeByte(10);
                out.writeInt(list.size());
                for (class_2487 element : list) {
                    element.write(out);
                }
            } else {
                ((class_2487) value).write(out);
            }
        }
        out.writeByte(0);
    }

    public static class_2487 read(DataInput in) throws IOException {
        class_2487 nbt = new class_2487();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            switch (type) {
                case 1 -> nbt.entries.put(key, in.readByte());
                case 8 -> nbt.entries.put(key, in.readUTF());
                case 9 -> {
                    in.readByte();
                    class_2499 list = new class_2499();
                    for (int i = in.readInt(); i > 0; i--) {
                        list.add(read(in));
                    }
                    nbt.entries.put(key, list);
                }
                case 10 -> nbt.entries.put(key, read(in));
                // Only byte, string, list and compound types are read, and any other type id
                // throws here, where the game reads every NBT type.
                default -> throw new IOException("Unknown NBT type " + type);
            }
        }
        return nbt;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof class_2487 other && other.entries.equals(entries);
    }

    @Override
    public int hashCode() {
        return entries.hashCode();
    }
}
