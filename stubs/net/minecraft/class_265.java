// Stand-in for Minecraft 1.20.1's VoxelShape: kept as the list of boxes it was built from.
package net.minecraft;

import java.util.List;

public class class_265 {
    final List<class_238> boxes;

    class_265(List<class_238> boxes) {
        this.boxes = boxes;
    }

    public class_265 method_1096(double x, double y, double z) {
        return new class_265(boxes.stream().map(box -> box.method_989(x, y, z)).toList());
    }

    public boolean method_1110() {
        return boxes.isEmpty();
    }

    public class_238 method_1107() {
        if (boxes.isEmpty()) {
            throw new UnsupportedOperationException("No bounds for empty shape.");
        }
        class_238 b = boxes.get(0);
        double[] m = {b.field_1323, b.field_1322, b.field_1321, b.field_1320, b.field_1325, b.field_1324};
        for (class_238 o : boxes) {
            m[0] = Math.min(m[0], o.field_1323);
            m[1] = Math.min(m[1], o.field_1322);
            m[2] = Math.min(m[2], o.field_1321);
            m[3] = Math.max(m[3], o.field_1320);
            m[4] = Math.max(m[4], o.field_1325);
            m[5] = Math.max(m[5], o.field_1324);
        }
        return new class_238(m[0], m[1], m[2], m[3], m[4], m[5]);
    }
}
