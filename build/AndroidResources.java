/*
 * Generates R sources and a packaged resource file by running aapt once over the project and every
 * exploded AAR, then rewrites the output so that type ids 1 and 2 of package 0x7f trade places.
 * main checks whether the outputs are fresh, clears the output folders, stages each AAR's res
 * through copyFixed and runs aapt. It then calls swapTable and calls swapRClasses only when that
 * reports a swap, so the R literals and the binary table change together. swapTable rebuilds the
 * zip, sending resources.arsc down swapArsc, swapPackage and swapTypeChunk, and binary XML entries
 * to swapXml. Rewritten ids pass through swapId and swapValue, which edit a little-endian buffer
 * in place.
 */
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.CRC32;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build step (run by the pom with the JDK's source launcher): makes the R classes and the resources apk that
 * Robolectric reads, with Debian's aapt.
 *
 * <p>Usage: java AndroidResources.java MANIFEST RES_DIR AAR_ROOT R_GEN_DIR OUT_DIR OWN_R_PACKAGES
 *
 * <ol>
 *   <li>Copies each exploded AAR's res/ to OUT_DIR/aar-res, rewriting the three forms that the API 29 aapt rejects.
 *   <li>Runs one aapt call over RES_DIR and every AAR's res, with the project's R packages and each AAR's package as
 *       extra packages.
 *   <li>The hand-written com.sybelio.library.R has anim at type 0x7f01 and attr at 0x7f02, while aapt aborts unless
 *       attr is the first type: public.xml pins attr at 0x01 and anim at 0x02, and this step swaps the two type ids
 *       back in resources.arsc, in every binary XML of the apk and in the generated R.java files.
 * </ol>
 *
 * <p>Nothing is done when the outputs are newer than every input.
 */
public class AndroidResources {
    /**
     * Framework resource package handed to aapt with -I; the build needs this file at exactly this
     * path.
     */
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * Package id held in the top byte of app resource ids and in the package chunk header; swapId,
     * swapArsc and swapPackage only touch data that belongs to this package.
     */
    private static final int PKG = 0x7f;
    /**
     * The two type ids that trade places. TYPE_A - 1 and TYPE_B - 1 are also their indexes in the
     * package's type name pool, so type 1 is named by string 0.
     */
    private static final int TYPE_A = 1;
    private static final int TYPE_B = 2;

    /**
     * Arguments are positional. OWN_R_PACKAGES is a colon-separated list that goes to
     * --extra-packages before each AAR's package is appended. An aapt failure throws after the old
     * outputs have already been deleted.
     */
    public static void main(String[] args) throws Exception {
        Path manifest = Paths.get(args[0]);
        Path resDir = Paths.get(args[1]);
        Path aarRoot = Paths.get(args[2]);
        Path rGen = Paths.get(args[3]);
        Path out = Paths.get(args[4]);
        String ownPackages = args[5];
        Path apk = out.resolve("resources.ap_");

        // Newest modification time across the manifest, res, the AAR tree and the assets folder
        // beside res; a missing path counts as 0.
        long newestInput = Math.max(newest(manifest), Math.max(newest(resDir), newest(aarRoot)));
        newestInput = Math.max(newestInput, newest(resDir.resolveSibling("assets")));
        // The build is skipped only when both the apk and the R folder exist and the apk is
        // strictly newer than every input; for example, an apk at 1000 ms with newest input 999 ms
        // is skipped, but 1000 against 1000 rebuilds.
        if (Files.exists(apk) && Files.exists(rGen) && Files.getLastModifiedTime(apk).toMillis() > newestInput) {
            System.out.println("[resources] up to date");
            return;
        }

        // Clears the staged AAR copies and the R sources so that files left by removed AARs or
        // packages are not picked up by this run's aapt call.
        deleteTree(out.resolve("aar-res"));
        deleteTree(rGen);
        Files.createDirectories(rGen);
        Files.createDirectories(out.resolve("aar-res"));

        // -J receives the R sources and -F the packaged resources. -S and -A are added below only
        // for folders that exist.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", FRAMEWORK, "-J", rGen.toString(), "-F", apk.toString()));
        if (Files.isDirectory(resDir)) {
            cmd.add("-S");
            cmd.add(resDir.toString());
        }
        Path assets = resDir.resolveSibling("assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // Starts from the caller's packages, and each accepted AAR appends ':' and its manifest
        // package; for example, "a.b" plus an AAR "c.d" gives "a.b:c.d", so R classes are
        // generated for every library package as well.
        StringBuilder extra = new StringBuilder(ownPackages);
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarRoot)) {
            // Sorted so that the -S order passed to aapt is the same on every run.
            aars = s.filter(Files::isDirectory).sorted().toList();
        }
        for (Path aar : aars) {
            Path res = aar.resolve("res");
            Path aarManifest = aar.resolve("AndroidManifest.xml");
            // An AAR with no res folder, no manifest or no package attribute is skipped and
            // contributes neither resources nor an R package.
            if (!Files.isDirectory(res) || !Files.exists(aarManifest)) {
                continue;
            }
            // The first package="..." found in the manifest text is taken as the AAR's package.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(aarManifest));
            if (!m.find()) {
                continue;
            }
            Path copy = out.resolve("aar-res").resolve(aar.getFileName());
            copyFixed(res, copy);
            cmd.add("-S");
            cmd.add(copy.toString());
            extra.append(':').append(m.group(1));
        }
        cmd.add("--extra-packages");
        cmd.add(extra.toString());

        // aapt shares this process's console so its messages appear in the build log; a nonzero
        // exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }
        // R sources are rewritten only when the table was actually swapped, which keeps R literals
        // and apk ids in step.
        if (swapTable(apk)) {
            swapRClasses(rGen);
        }
        System.out.println("[resources] " + apk);
    }

    /**
     * Latest lastModified over p and everything under it, or 0 when p is absent; Files.walk
     * includes p itself, so an empty folder still yields its own time.
     */
    private static long newest(Path p) throws IOException {
        if (!Files.exists(p)) {
            return 0;
        }
        try (Stream<Path> s = Files.walk(p)) {
            return s.mapToLong(f -> f.toFile().lastModified()).max().orElse(0);
        }
    }

    /**
     * Reverse natural order sorts "a/b" before "a", so each file is deleted before its parent
     * folder.
     */
    private static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) {
            return;
        }
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).toList()) {
                Files.delete(f);
            }
        }
    }

    /** Copies an AAR's res/, rewriting in values* what the API 29 aapt rejects. */
    private static void copyFixed(Path from, Path to) throws IOException {
        // Files.walk yields each folder before its contents, so createDirectories has run before
        // any file beneath it is written. The first path is from itself, which maps to to.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.toList()) {
                Path target = to.resolve(from.relativize(f).toString());
                if (Files.isDirectory(f)) {
                    Files.createDirectories(target);
                } else if (f.getParent().getFileName().toString().startsWith("values")
                        && f.toString().endsWith(".xml")) {
                    // Only .xml files directly inside a values* folder are rewritten. <id
                    // name="x"/> becomes <item type="id" name="x"/>, the format attribute is
                    // dropped from android: attr declarations in either attribute order, and a
                    // bare <attr name="android:lStar"/> is removed.
                    String xml = Files.readString(f);
                    xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    // For example, <attr format="color" name="android:textColor" becomes <attr
                    // name="android:textColor", leaving the rest of the tag as it was.
                    xml = xml.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
                    xml = xml.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
                    xml = xml.replaceAll("<attr name=\"android:lStar\"\\s*/>", "");
                    Files.writeString(target, xml);
                } else {
                    // Everything outside values* XML, including binary files, is copied byte for
                    // byte.
                    Files.copy(f, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Swaps the type ids in resources.arsc and the binary XMLs; false when the table needs no swap. */
    private static boolean swapTable(Path apk) throws IOException {
        // The new zip is written beside the apk and moved over it only after every entry is
        // copied, so an exception leaves the original apk in place.
        Path tmp = apk.resolveSibling(apk.getFileName() + ".tmp");
        boolean swapped = false;
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(apk));
             ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
            ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                byte[] data = in.readAllBytes();
                // The buffer wraps data itself, so the in-place edits below change the bytes
                // written back.
                ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
                if (e.getName().equals("resources.arsc")) {
                    swapped = swapArsc(b);
                } else if (e.getName().endsWith(".xml") && data.length >= 8 && b.getShort(0) == 0x0003) {
                    swapXml(b);
                }
                ZipEntry o = new ZipEntry(e.getName());
                // Stored entries need size, compressed size and CRC set before putNextEntry. The
                // swaps never change the length, so all three come straight from data. Other
                // entries use the stream's default deflate method.
                if (e.getMethod() == ZipEntry.STORED) {
                    CRC32 crc = new CRC32();
                    crc.update(data);
                    o.setMethod(ZipEntry.STORED);
                    o.setSize(data.length);
                    o.setCompressedSize(data.length);
                    o.setCrc(crc.getValue());
                }
                zout.putNextEntry(o);
                zout.write(data);
                zout.closeEntry();
            }
        }
        Files.move(tmp, apk, StandardCopyOption.REPLACE_EXISTING);
        // True only when resources.arsc held a 0x7f package whose first two type names were attr
        // and anim.
        return swapped;
    }

    /**
     * Swaps the type byte of a package-0x7f id when it is 1 or 2 and keeps the package and entry
     * bytes: 0x7f010005 masked to 0x7f000005, OR 2 << 16, gives 0x7f020005, and back again.
     * 0x01010000 and 0x7f030001 pass through unchanged.
     */
    private static int swapId(int ref) {
        int pkg = ref >>> 24;
        int type = (ref >>> 16) & 0xff;
        if (pkg == PKG && (type == TYPE_A || type == TYPE_B)) {
            return (ref & 0xff00ffff) | ((type == TYPE_A ? TYPE_B : TYPE_A) << 16);
        }
        return ref;
    }

    /**
     * at points to an 8-byte value whose byte 3 holds the data type and bytes 4 to 7 hold the
     * data. Only the four listed data types have their data run through swapId, so a plain integer
     * that happens to look like 0x7f01xxxx is left alone.
     */
    private static void swapValue(ByteBuffer b, int at) {
        int dataType = b.get(at + 3) & 0xff;
        if (dataType == 0x01 || dataType == 0x02 || dataType == 0x07 || dataType == 0x08) {
            b.putInt(at + 4, swapId(b.getInt(at + 4)));
        }
    }

    private static boolean swapArsc(ByteBuffer b) {
        // Walks the top-level chunks after the table header, stepping by each chunk's 32-bit size
        // at offset 4 and stopping at the total size read from offset 4 of the table. Only 0x0200
        // chunks whose id at offset 8 is 0x7f reach swapPackage.
        int headerSize = b.getShort(2) & 0xffff;
        int end = b.getInt(4);
        boolean swapped = false;
        for (int pos = headerSize; pos < end; pos += b.getInt(pos + 4)) {
            if ((b.getShort(pos) & 0xffff) == 0x0200 && b.getInt(pos + 8) == PKG) {
                swapped |= swapPackage(b, pos);
            }
        }
        return swapped;
    }

    private static boolean swapPackage(ByteBuffer b, int pkg) {
        int headerSize = b.getShort(pkg + 2) & 0xffff;
        int size = b.getInt(pkg + 4);
        // The type name pool's offset is read past the 8-byte chunk header, the 4-byte package id
        // and a 256-byte field, and it is relative to the start of the package chunk.
        int typeStrings = pkg + b.getInt(pkg + 8 + 4 + 256);
        // If names 0 and 1 are not attr and anim (an index past the count gives null), the package
        // is left untouched and false is returned; a table that was already swapped, with anim
        // then attr, is therefore not swapped back.
        if (!"attr".equals(poolString(b, typeStrings, TYPE_A - 1))
                || !"anim".equals(poolString(b, typeStrings, TYPE_B - 1))) {
            return false;
        }
        // Swaps the first two entries of the pool's string offset array, so type 1 is now named
        // anim and type 2 attr without moving any string bytes.
        int offsets = typeStrings + (b.getShort(typeStrings + 2) & 0xffff);
        int first = b.getInt(offsets);
        b.putInt(offsets, b.getInt(offsets + 4));
        b.putInt(offsets + 4, first);
        // Every 0x0202 and 0x0201 chunk inside the package carries its type id in the byte at
        // offset 8, where ids 1 and 2 trade places. 0x0201 chunks also have their entry values
        // rewritten.
        for (int pos = pkg + headerSize; pos < pkg + size; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            if (type == 0x0202 || type == 0x0201) {
                int id = b.get(pos + 8) & 0xff;
                if (id == TYPE_A || id == TYPE_B) {
                    b.put(pos + 8, (byte) (id == TYPE_A ? TYPE_B : TYPE_A));
                }
            }
            if (type == 0x0201) {
                swapTypeChunk(b, pos);
            }
        }
        return true;
    }

    /**
     * Reads the entry count at offset 12 and the start of the entries at offset 16. The array of
     * 32-bit entry offsets follows the header, and -1 marks an absent entry.
     */
    private static void swapTypeChunk(ByteBuffer b, int chunk) {
        int headerSize = b.getShort(chunk + 2) & 0xffff;
        int entryCount = b.getInt(chunk + 12);
        int entriesStart = chunk + b.getInt(chunk + 16);
        for (int i = 0; i < entryCount; i++) {
            int offset = b.getInt(chunk + headerSize + 4 * i);
            if (offset == -1) {
                continue;
            }
            int entry = entriesStart + offset;
            int entrySize = b.getShort(entry) & 0xffff;
            int flags = b.getShort(entry + 2) & 0xffff;
            // With flag bit 0 set, the entry is a map: the parent id at +8 is swapped, then count
            // items of 12 bytes start right after the entry header, each holding a 4-byte name id
            // followed by a value. Otherwise a single value follows the entry header.
            if ((flags & 0x0001) != 0) {
                b.putInt(entry + 8, swapId(b.getInt(entry + 8)));
                int count = b.getInt(entry + 12);
                for (int m = 0, map = entry + entrySize; m < count; m++, map += 12) {
                    b.putInt(map, swapId(b.getInt(map)));
                    swapValue(b, map + 4);
                }
            } else {
                swapValue(b, entry + entrySize);
            }
        }
    }

    /**
     * Returns the string at index in a string pool, or null when index is past the count. The flag
     * bit 1 << 8 at offset 16 selects UTF-8. A string's data begins at the pool offset plus the
     * strings start read from +20 plus its entry in the offset array after the header.
     */
    private static String poolString(ByteBuffer b, int pool, int index) {
        int headerSize = b.getShort(pool + 2) & 0xffff;
        int count = b.getInt(pool + 8);
        if (index >= count) {
            return null;
        }
        boolean utf8 = (b.getInt(pool + 16) & (1 << 8)) != 0;
        int at = pool + b.getInt(pool + 20) + b.getInt(pool + headerSize + 4 * index);
        if (utf8) {
            // A UTF-8 string first stores a character length (one byte, or two when the high bit
            // is set), which is skipped, then a byte length encoded the same way; for example,
            // bytes 04 04 'a' 't' 't' 'r' give length 4 and "attr".
            at += (b.get(at) & 0x80) != 0 ? 2 : 1;
            int len = b.get(at) & 0xff;
            if ((len & 0x80) != 0) {
                len = ((len & 0x7f) << 8) | (b.get(at + 1) & 0xff);
                at++;
            }
            byte[] bytes = new byte[len];
            b.get(at + 1, bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        }
        // A UTF-16 string stores its length in 16-bit units, widened to 32 bits when the top bit
        // is set; twice that many bytes are read after the length.
        int len = b.getShort(at) & 0xffff;
        if ((len & 0x8000) != 0) {
            len = ((len & 0x7fff) << 16) | (b.getShort(at + 2) & 0xffff);
            at += 2;
        }
        byte[] bytes = new byte[len * 2];
        b.get(at + 2, bytes);
        return new String(bytes, StandardCharsets.UTF_16LE);
    }

    /**
     * Walks the chunks after the file header, up to the total size at offset 4, and edits three
     * chunk kinds in place.
     */
    private static void swapXml(ByteBuffer b) {
        int end = b.getInt(4);
        for (int pos = b.getShort(2) & 0xffff; pos < end; pos += b.getInt(pos + 4)) {
            int type = b.getShort(pos) & 0xffff;
            int headerSize = b.getShort(pos + 2) & 0xffff;
            int size = b.getInt(pos + 4);
            // A 0x0180 chunk is treated as a flat array of 32-bit ids after its header, and every
            // one passes through swapId.
            if (type == 0x0180) {
                for (int at = pos + headerSize; at < pos + size; at += 4) {
                    b.putInt(at, swapId(b.getInt(at)));
                }
            } else if (type == 0x0102) {
                // The attribute start, size and count sit after the header, and each attribute's
                // value lies 12 bytes into the attribute.
                int ext = pos + headerSize;
                int attributeStart = b.getShort(ext + 8) & 0xffff;
                int attributeSize = b.getShort(ext + 10) & 0xffff;
                int attributeCount = b.getShort(ext + 12) & 0xffff;
                for (int i = 0; i < attributeCount; i++) {
                    swapValue(b, ext + attributeStart + i * attributeSize + 12);
                }
            } else if (type == 0x0104) {
                // A 0x0104 chunk holds one value 4 bytes past its header.
                swapValue(b, pos + headerSize + 4);
            }
        }
    }

    /** Swaps the 0x7f01xxxx and 0x7f02xxxx literals of the generated R.java files. */
    private static void swapRClasses(Path rGen) throws IOException {
        // Matches only lowercase hex literals 0x7f01 or 0x7f02 followed by four hex digits and
        // flips the type digit, so 0x7f01002a becomes 0x7f02002a and the reverse. Every .java file
        // under rGen is rewritten in place.
        Pattern literal = Pattern.compile("0x7f0([12])([0-9a-f]{4})");
        try (Stream<Path> s = Files.walk(rGen)) {
            for (Path f : s.filter(x -> x.toString().endsWith(".java")).toList()) {
                Matcher m = literal.matcher(Files.readString(f));
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    m.appendReplacement(sb, "0x7f0" + (m.group(1).equals("1") ? "2" : "1") + m.group(2));
                }
                m.appendTail(sb);
                Files.writeString(f, sb.toString());
            }
        }
    }
}
