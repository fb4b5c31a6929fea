/*
 * Reads a placeable Windows metafile record by record and writes PDF drawing operators into a
 * template's content, so the drawing can be placed on a PDF page. The method h checks and reads
 * the headers, sets the window mapping from the bounding box, then loops over the records and
 * calls play for each one. The current pen, brush, font, mapping and position live in one State
 * object that the coordinate helpers read and the SAVEDC and RESTOREDC records copy and bring
 * back. Created pens, brushes and fonts sit in an object table sized from the header, and
 * SELECTOBJECT makes them current.
 */
package com.huawei.hms.videoeditor.ui.support;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Plays a placeable Windows metafile into a template: lines, polylines, polygons, rectangles,
 * ellipses, arcs, pies and chords with the selected pen and brush, text in Helvetica, clipping
 * rectangles and device-independent bitmaps. The window origin and extent map the metafile's
 * units onto the template's box. Records it does not draw (palettes, raster operations, ...) are
 * skipped.
 */
public final class MetafilePlayer {
    private static final float KAPPA = 0.5523f;
    /** Helvetica advance widths (1/1000 of the size) for the characters 32 to 126. */
    private static final short[] HELVETICA = {278, 278, 355, 556, 556, 889, 667, 191, 333, 333, 389, 584, 278, 333,
            278, 278, 556, 556, 556, 556, 556, 556, 556, 556, 556, 556, 278, 278, 584, 584, 584, 556, 1015, 667, 667, 722,
            722, 667, 611, 778, 722, 278, 500, 667, 556, 833, 722, 778, 667, 778, 722, 667, 611, 722, 667, 944, 667, 667,
            611, 278, 278, 278, 469, 556, 333, 556, 556, 500, 556, 556, 278, 556, 556, 222, 222, 500, 222, 833, 556, 556,
            556, 556, 333, 500, 278, 556, 500, 722, 500, 500, 500, 334, 260, 334, 584};

    /**
     * Counts the bytes it has read, and h uses that count to find where each record ends.
     */
    private final MetafileInput in;
    /**
     * The template to draw into; its n fields give the size that x, y, scaleX and scaleY map onto,
     * and its writer and resources take images and the font.
     */
    private final t70 template;
    private final PdfOutputBuffer out;

    /** A pen: style (5 = none), width in metafile units, colour. */
    private static final class Pen {
        int style;
        int width;
        int color;
    }

    /** A brush: style (1 = none), colour. */
    private static final class Brush {
        int style;
        int color;
    }

    /** A font: height in metafile units (negative: the em size). */
    private static final class Font {
        int height;
    }

    /** The drawing state that SAVEDC keeps and RESTOREDC brings back. */
    private static final class State implements Cloneable {
        Pen pen = new Pen();
        Brush brush = new Brush();
        Font font = new Font();
        int textColor;
        int textAlign;
        int fillMode = 1;
        int orgX;
        int orgY;
        int extX = 1;
        int extY = 1;
        int x;
        int y;

        State copy() {
            try {
                return (State) clone();
            } catch (CloneNotSupportedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * The clone in copy is shallow, so saved states share Pen, Brush and Font objects; this works
     * because SELECTOBJECT swaps the reference instead of changing the object.
     */
    private State state = new State();
    private final ArrayList<State> saved = new ArrayList<>();
    /**
     * Slots for created objects, indexed as SELECTOBJECT and DELETEOBJECT refer to them; h sizes
     * it from the header's object count.
     */
    private Object[] objects = new Object[0];
    /**
     * Set on the first text record, when the Helvetica font is added to the template's resources;
     * later text reuses it.
     */
    private PdfName fontName;

    public MetafilePlayer(InputStream inputStream, t70 template) {
        this.in = new MetafileInput(inputStream);
        this.template = template;
        this.out = template.content;
        // Starting values until the metafile selects its own objects: a white brush and a 12-unit
        // font.
        state.brush.color = 0xffffff;
        state.font.height = -12;
    }

    /**
     * Reads the whole metafile and draws it.
     */
    public void h() throws IOException, PdfException {
        // The first 32-bit value must match the placeable-metafile key, or reading stops with an
        // exception.
        if (in.n() != 0x9ac6cdd7) {
            throw new d5(PdfMessages.get("not.a.placeable.windows.metafile"));
        }
        // Reads the handle word, then the bounding box, then the units-per-inch, reserved and
        // checksum values, which are ignored.
        in.p();
        int left = in.o();
        int top = in.o();
        int right = in.o();
        int bottom = in.o();
        in.p();
        in.n();
        in.p();
        // Until a SETWINDOWORG or SETWINDOWEXT record says otherwise, the bounding box maps onto
        // the whole template.
        state.orgX = left;
        state.orgY = top;
        state.extX = right - left;
        state.extY = bottom - top;
        // The standard header: type, header size, version, file size, object count, largest
        // record, unused.
        in.p();
        in.p();
        in.p();
        in.n();
        objects = new Object[Math.max(0, in.p())];
        in.n();
        in.p();
        // Each record starts with its size in 16-bit words, header included, then its function;
        // function 0 is the end record.
        while (true) {
            int start = in.length;
            int words = in.n();
            int function = in.p();
            if (function == 0) {
                break;
            }
            play(function, words);
            // Skips whatever play did not read, so unknown records and unread tail fields are
            // passed over. For example, LINETO has 5 words, 10 bytes: 6 for the header plus 4 for
            // two shorts leaves 0. A negative rest means play read past the record and throws.
            int rest = words * 2 - (in.length - start);
            if (rest < 0) {
                throw new IOException(PdfMessages.get("wmf.record.too.short"));
            }
            in.skip(rest);
        }
    }

    /**
     * Maps a metafile x from the window onto the template width: with orgX 0, extX 1000 and
     * template.n.d 200, x 500 gives 100.
     */
    private float x(int x) {
        return (x - state.orgX) * template.n.d / (float) state.extX;
    }

    /**
     * Flips y, because metafile y grows downwards and PDF y grows upwards: y equal to orgY maps to
     * template.n.e and orgY plus extY maps to 0.
     */
    private float y(int y) {
        return template.n.e - (y - state.orgY) * template.n.e / (float) state.extY;
    }

    /**
     * Lengths use the absolute value so a negative extent still gives a positive width or size.
     */
    private float scaleX(int length) {
        return Math.abs(length * template.n.d / (float) state.extX);
    }

    private float scaleY(int length) {
        return Math.abs(length * template.n.e / (float) state.extY);
    }

    /**
     * Puts the object in the lowest free slot, as created objects take the lowest free index; when
     * every slot is taken the object is dropped.
     */
    private void add(Object object) {
        for (int i = 0; i < objects.length; i++) {
            if (objects[i] == null) {
                objects[i] = object;
                return;
            }
        }
    }

    /**
     * Every operand is followed by a space so the operator written after it stays a separate
     * token.
     */
    private void number(float value) {
        out.writeNumber(value);
        out.writeByte(' ');
    }

    /**
     * The colour's low byte is red, then green, then blue, each scaled to 0..1; 0x0000ff writes 1
     * 0 0. RG sets the stroke colour and rg the fill colour.
     */
    private void color(int color, String operator) {
        number((color & 0xff) / 255f);
        number(((color >> 8) & 0xff) / 255f);
        number(((color >> 16) & 0xff) / 255f);
        out.writeString(operator);
        out.writeByte('\n');
    }

    private boolean stroked() {
        return state.pen.style != 5;
    }

    private boolean filled() {
        return state.brush.style != 1;
    }

    /**
     * Called before each shape so its stroke and fill use the pen and brush selected at that
     * moment; the pen width is scaled horizontally.
     */
    private void setup() {
        if (stroked()) {
            color(state.pen.color, "RG");
            number(scaleX(state.pen.width));
            out.writeString("w\n");
        }
        if (filled()) {
            color(state.brush.color, "rg");
        }
    }

    /**
     * Fill mode 1 uses the even-odd operators, any other mode nonzero winding. Open paths are only
     * stroked, and with no pen and no fill n ends the path without painting it.
     */
    private void paint(boolean closed) {
        boolean evenOdd = state.fillMode == 1;
        if (closed && filled() && stroked()) {
            out.writeString(evenOdd ? "B*\n" : "B\n");
        } else if (closed && filled()) {
            out.writeString(evenOdd ? "f*\n" : "f\n");
        } else if (stroked()) {
            out.writeString("S\n");
        } else {
            out.writeString("n\n");
        }
    }

    private void moveTo(float x, float y) {
        number(x);
        number(y);
        out.writeString("m\n");
    }

    private void lineTo(float x, float y) {
        number(x);
        number(y);
        out.writeString("l\n");
    }

    private void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        number(x1);
        number(y1);
        number(x2);
        number(y2);
        number(x3);
        number(y3);
        out.writeString("c\n");
    }

    /**
     * An elliptic arc around (cx, cy) with radii rx, ry, from angle start turning by sweep
     * (radians, counterclockwise), in pieces of at most a quarter turn.
     */
    private void arc(float cx, float cy, float rx, float ry, double start, double sweep, boolean move) {
        // At most a quarter turn per curve: the small tolerance keeps an exact quarter turn at one
        // piece. A full ellipse (2π) gives 4 pieces of π/2.
        int pieces = Math.max(1, (int) Math.ceil(Math.abs(sweep) / (Math.PI / 2) - 1e-9));
        double step = sweep / pieces;
        // The control-point distance for one piece; for a quarter turn, 4/3·tan(π/8) is about
        // 0.5523 of the radius.
        double k = 4.0 / 3.0 * Math.tan(step / 4);
        double angle = start;
        if (move) {
            moveTo((float) (cx + rx * Math.cos(angle)), (float) (cy + ry * Math.sin(angle)));
        }
        for (int i = 0; i < pieces; i++) {
            double next = angle + step;
            double cos1 = Math.cos(angle);
            double sin1 = Math.sin(angle);
            double cos2 = Math.cos(next);
            double sin2 = Math.sin(next);
            // Each control point lies along the tangent, direction (−sin, cos), from its end of
            // the piece, scaled by k and the radii.
            curveTo((float) (cx + rx * (cos1 - k * sin1)), (float) (cy + ry * (sin1 + k * cos1)),
                    (float) (cx + rx * (cos2 + k * sin2)), (float) (cy + ry * (sin2 - k * cos2)),
                    (float) (cx + rx * cos2), (float) (cy + ry * sin2));
            angle = next;
        }
    }

    /**
     * Reads count x,y pairs; the first starts a subpath and the others add lines, and h closes it
     * when asked and there was a point.
     */
    private void points(int count, boolean close) throws IOException {
        for (int i = 0; i < count; i++) {
            float px = x(in.o());
            float py = y(in.o());
            if (i == 0) {
                moveTo(px, py);
            } else {
                lineTo(px, py);
            }
        }
        if (close && count > 0) {
            out.writeString("h\n");
        }
    }

    private void play(int function, int words) throws IOException, PdfException {
        switch (function) {
            // Records store their parameters in reverse order, so y is read before x here and in
            // the other records.
            case 0x020b: // SETWINDOWORG
                state.orgY = in.o();
                state.orgX = in.o();
                break;
            case 0x020c: { // SETWINDOWEXT
                int extY = in.o();
                int extX = in.o();
                // A zero extent is replaced by 1 because x, y and the scale helpers divide by it.
                state.extY = extY != 0 ? extY : 1;
                state.extX = extX != 0 ? extX : 1;
                break;
            }
            case 0x0214: // MOVETO
                state.y = in.o();
                state.x = in.o();
                break;
            case 0x0213: { // LINETO
                int y = in.o();
                int x = in.o();
                if (stroked()) {
                    setup();
                    moveTo(x(state.x), y(state.y));
                    lineTo(x(x), y(y));
                    out.writeString("S\n");
                }
                // The current position moves even when there is no pen and nothing is drawn.
                state.x = x;
                state.y = y;
                break;
            }
            case 0x0325: // POLYLINE
                setup();
                points(in.p(), false);
                out.writeString(stroked() ? "S\n" : "n\n");
                break;
            case 0x0324: // POLYGON
                setup();
                points(in.p(), true);
                paint(true);
                break;
            // All counts come first, then all the points; the subpaths are painted with one
            // operator, so with even-odd fill inner polygons become holes.
            case 0x0538: { // POLYPOLYGON
                int polygons = in.p();
                int[] counts = new int[polygons];
                for (int i = 0; i < polygons; i++) {
                    counts[i] = in.p();
                }
                setup();
                for (int count : counts) {
                    points(count, true);
                }
                paint(true);
                break;
            }
            case 0x041b: { // RECTANGLE
                int bottom = in.o();
                int right = in.o();
                int top = in.o();
                int left = in.o();
                setup();
                // re takes the lower-left corner plus width and height; because y is flipped,
                // y(bottom) is the lower edge.
                number(x(left));
                number(y(bottom));
                number(x(right) - x(left));
                number(y(top) - y(bottom));
                out.writeString("re\n");
                paint(true);
                break;
            }
            case 0x061c: { // ROUNDRECT
                // The record gives the corner ellipse's height and width, halved here into radii.
                float ry = scaleY(in.o()) / 2f;
                float rx = scaleX(in.o()) / 2f;
                float y1 = y(in.o());
                float x2 = x(in.o());
                float y2 = y(in.o());
                float x1 = x(in.o());
                float bottom = Math.min(y1, y2);
                float top = Math.max(y1, y2);
                setup();
                // The path starts at the top-right corner and goes counterclockwise, a quarter arc
                // at each corner joined by straight edges.
                arc(x2 - rx, top - ry, rx, ry, 0, Math.PI / 2, true);
                lineTo(x1 + rx, top);
                arc(x1 + rx, top - ry, rx, ry, Math.PI / 2, Math.PI / 2, false);
                lineTo(x1, bottom + ry);
                arc(x1 + rx, bottom + ry, rx, ry, Math.PI, Math.PI / 2, false);
                lineTo(x2 - rx, bottom);
                arc(x2 - rx, bottom + ry, rx, ry, Math.PI * 1.5, Math.PI / 2, false);
                out.writeString("h\n");
                paint(true);
                break;
            }
            case 0x0418: { // ELLIPSE
                float y1 = y(in.o());
                float x2 = x(in.o());
                float y2 = y(in.o());
                float x1 = x(in.o());
                setup();
                arc((x1 + x2) / 2, (y1 + y2) / 2, Math.abs(x2 - x1) / 2, Math.abs(y2 - y1) / 2, 0, 2 * Math.PI, true);
                out.writeString("h\n");
                paint(true);
                break;
            }
            case 0x0817: // ARC
            case 0x081a: // PIE
            case 0x0830: { // CHORD
                float endY = y(in.o());
                float endX = x(in.o());
                float startY = y(in.o());
                float startX = x(in.o());
                float y1 = y(in.o());
                float x2 = x(in.o());
                float y2 = y(in.o());
                float x1 = x(in.o());
                float cx = (x1 + x2) / 2;
                float cy = (y1 + y2) / 2;
                float rx = Math.abs(x2 - x1) / 2;
                float ry = Math.abs(y2 - y1) / 2;
                // The angles are taken after dividing by the radii, so they are the ellipse
                // parameters of the start and end points.
                double start = Math.atan2((startY - cy) / ry, (startX - cx) / rx);
                double end = Math.atan2((endY - cy) / ry, (endX - cx) / rx);
                double sweep = end - start;
                // The sweep always runs counterclockwise from start to end: start 0, end π/2 gives
                // π/2; start π/2, end 0 gives 3π/2; equal angles give a full turn.
                if (sweep <= 0) {
                    sweep += 2 * Math.PI;
                }
                setup();
                // A pie adds lines to and from the centre, a chord closes the arc with a straight
                // line, and a plain arc stays open.
                if (function == 0x081a) {
                    moveTo(cx, cy);
                    lineTo((float) (cx + rx * Math.cos(start)), (float) (cy + ry * Math.sin(start)));
                    arc(cx, cy, rx, ry, start, sweep, false);
                    out.writeString("h\n");
                    paint(true);
                } else {
                    arc(cx, cy, rx, ry, start, sweep, true);
                    if (function == 0x0830) {
                        out.writeString("h\n");
                        paint(true);
                    } else {
                        out.writeString(stroked() ? "S\n" : "n\n");
                    }
                }
                break;
            }
            case 0x041f: { // SETPIXEL
                int color = in.n();
                float y = y(in.o());
                float x = x(in.o());
                color(color, "rg");
                number(x);
                number(y);
                // The pixel becomes a filled 1 by 1 square at the point, in the pixel's colour.
                out.writeString("1 1 re f\n");
                break;
            }
            case 0x02fa: { // CREATEPENINDIRECT
                Pen pen = new Pen();
                // The style is the low byte; the width is the x of a point whose y is read and
                // ignored.
                pen.style = in.p() & 0xff;
                pen.width = in.o();
                in.o();
                pen.color = in.n();
                add(pen);
                break;
            }
            case 0x02fc: { // CREATEBRUSHINDIRECT
                Brush brush = new Brush();
                brush.style = in.p();
                brush.color = in.n();
                add(brush);
                break;
            }
            case 0x02fb: { // CREATEFONTINDIRECT
                Font font = new Font();
                // Only the height is kept; the rest of the record is skipped by h.
                font.height = in.o();
                add(font);
                break;
            }
            case 0x00f7: // CREATEPALETTE
            case 0x01f9: // CREATEPATTERNBRUSH
            case 0x0142: // DIBCREATEPATTERNBRUSH
            // Not drawn, but each takes a slot, so the indices of later objects still match the
            // ones the metafile uses.
            case 0x06ff: // CREATEREGION
                // Not drawn, but they take an object slot like the others.
                add(new Object());
                break;
            case 0x012d: { // SELECTOBJECT
                int index = in.p();
                // An index past the table, an empty slot or a placeholder object leaves the
                // current state unchanged.
                Object object = index < objects.length ? objects[index] : null;
                if (object instanceof Pen) {
                    state.pen = (Pen) object;
                } else if (object instanceof Brush) {
                    state.brush = (Brush) object;
                } else if (object instanceof Font) {
                    state.font = (Font) object;
                }
                break;
            }
            case 0x01f0: { // DELETEOBJECT
                int index = in.p();
                if (index < objects.length) {
                    objects[index] = null;
                }
                break;
            }
            case 0x001e: // SAVEDC
                // q is written with each saved state so the PDF graphics state, clip included, is
                // brought back in step with it.
                saved.add(state.copy());
                out.writeString("q\n");
                break;
            case 0x0127: { // RESTOREDC
                int level = in.o();
                // Negative: that many states back; positive: the state with that number.
                int target = level < 0 ? saved.size() + level : level - 1;
                while (saved.size() > Math.max(0, target)) {
                    state = saved.remove(saved.size() - 1);
                    out.writeString("Q\n");
                }
                break;
            }
            case 0x0209: // SETTEXTCOLOR
                state.textColor = in.n();
                break;
            case 0x012e: // SETTEXTALIGN
                state.textAlign = in.p();
                break;
            case 0x0106: // SETPOLYFILLMODE
                state.fillMode = in.p();
                break;
            case 0x0416: { // INTERSECTCLIPRECT
                float bottom = y(in.o());
                float right = x(in.o());
                float top = y(in.o());
                float left = x(in.o());
                number(Math.min(left, right));
                number(Math.min(top, bottom));
                number(Math.abs(right - left));
                number(Math.abs(top - bottom));
                out.writeString("re W n\n");
                break;
            }
            case 0x0521: { // TEXTOUT
                int count = in.p();
                // The string is padded to an even length, so an odd count has one filler byte
                // before the position.
                byte[] text = bytes(count);
                if ((count & 1) != 0) {
                    in.skip(1);
                }
                int y = in.o();
                int x = in.o();
                text(text, x, y);
                break;
            }
            case 0x0a32: { // EXTTEXTOUT
                int y = in.o();
                int x = in.o();
                int count = in.p();
                int options = in.p();
                // Clipped or opaque text carries its rectangle first.
                if ((options & 6) != 0) {
                    in.skip(8);
                }
                // A spacing array after the text is not read; h skips it with the rest of the
                // record.
                text(bytes(count), x, y);
                break;
            }
            case 0x0f43: { // STRETCHDIB: raster operation, colour usage
                // The raster operation and colour usage are read and ignored; 22 counts those 6
                // bytes and the 16 bytes of the eight position values.
                in.n();
                in.p();
                bitmap(words, 22);
                break;
            }
            case 0x0b41: { // DIBSTRETCHBLT: raster operation; 14 words when it holds no bitmap
                // function >> 8 is 11, so a record of 14 words carries no bitmap and is skipped.
                if (words == (function >> 8) + 3) {
                    break;
                }
                // Only the raster operation is read here; 20 counts its 4 bytes and the 16 bytes
                // of the eight position values.
                in.n();
                bitmap(words, 20);
                break;
            }
            default:
                break;
        }
    }

    private byte[] bytes(int count) throws IOException {
        return in.readBytes(count);
    }

    /**
     * Source height, width, y, x, then destination height, width, y, x, then the bitmap (a DIB)
     * to the end of the record; paramBytes counts the parameters before the bitmap.
     */
    private void bitmap(int words, int paramBytes) throws IOException, PdfException {
        in.o();
        in.o();
        in.o();
        in.o();
        int destHeight = in.o();
        int destWidth = in.o();
        int destY = in.o();
        int destX = in.o();
        // The bitmap fills the rest of the record after the 6-byte header and the parameters: a
        // 100-word DIBSTRETCHBLT gives 200 − 6 − 20 = 174 bytes.
        int size = words * 2 - 6 - paramBytes;
        if (size <= 0) {
            return;
        }
        byte[] dib = bytes(size);
        // The bytes are handed to g6.e and the result is added to the template's resources under a
        // name that the Do operator uses.
        bp image = g6.e(new ByteArrayInputStream(dib), true, size);
        PdfName name = template.writer.addImage(image, template.resources);
        // Taking the minimum finds the lower-left corner whatever the signs of the destination
        // size.
        float left = Math.min(x(destX), x(destX + destWidth));
        float lower = Math.min(y(destY), y(destY + destHeight));
        // The matrix stretches the image's unit square to the destination size and moves it to
        // that corner, inside q and Q so the matrix does not stay set.
        out.writeString("q\n");
        number(scaleX(destWidth));
        out.writeString("0 0 ");
        number(scaleY(destHeight));
        number(left);
        number(lower);
        out.writeString("cm\n");
        out.writeBytes(name.content);
        out.writeString(" Do\nQ\n");
    }

    private void text(byte[] text, int x, int y) {
        if (fontName == null) {
            PdfDictionary font = new PdfDictionary(PdfName.FONT);
            font.put(PdfName.SUBTYPE, new PdfName("Type1"));
            font.put(new PdfName("BaseFont"), new PdfName("Helvetica"));
            font.put(PdfName.ENCODING, new PdfName("WinAnsiEncoding"));
            fontName = new PdfName("F1");
            template.resources.bucketA.put(fontName, font);
        }
        // Taking the absolute value lets both positive and negative (em size) heights give a
        // positive font size.
        float size = scaleY(state.font.height);
        float width = 0;
        for (byte b : text) {
            int c = b & 0xff;
            // Characters outside 32..126 count with a width of 556.
            width += c >= 32 && c <= 126 ? HELVETICA[c - 32] : 556;
        }
        // The table is in thousandths of the size: size 10 and a character of 556 give 5.56.
        width = width * size / 1000f;
        float px = x(x);
        float py = y(y);
        // Horizontal: 6 centers, 2 right-aligns. Vertical: 8 is the bottom, 24 the baseline, 0 the top.
        if ((state.textAlign & 6) == 6) {
            px -= width / 2;
        } else if ((state.textAlign & 6) == 2) {
            px -= width;
        }
        // Top-aligned text moves down by 0.718 of the size, bottom-aligned text up by 0.207 of it;
        // baseline text stays at y. A size 10 at the top moves down 7.18.
        if ((state.textAlign & 24) == 0) {
            py -= size * 0.718f;
        } else if ((state.textAlign & 24) == 8) {
            py += size * 0.207f;
        }
        out.writeString("BT\n");
        color(state.textColor, "rg");
        out.writeBytes(fontName.content);
        out.writeByte(' ');
        number(size);
        out.writeString("Tf\n");
        number(px);
        number(py);
        out.writeString("Td\n");
        // The raw bytes are written as an escaped PDF string, so the font's encoding decides which
        // characters they show.
        PdfStringWriter.writeEscapedBytes(text, out);
        out.writeString(" Tj\nET\n");
    }
}
