/*
 * Prepares Android resources, library classes, Robolectric configuration and JNI libraries for a
 * Maven build, using only the JDK, aapt 1 and gcc. main runs five steps in order, sharing the
 * static base and target paths and a fingerprint of the AAR set. Unpacking and class extraction
 * are redone only when that fingerprint differs from its stamp file. aapt runs only when the AARs
 * changed or the resource package is older than its newest input. fixResources edits the unpacked
 * AAR XML before aapt reads it, and writeLibraryRClasses then turns aapt's R.txt into one R class
 * per library package.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Android build steps that Maven has no plugin for, run by exec-maven-plugin in the
 * initialize phase as a single-file Java program ({@code java tools/AndroidPrep.java ...}),
 * so it needs nothing but the JDK, Debian's aapt and (for JNI) gcc.
 *
 * <pre>
 * args: basedir targetDir androidJarForAapt runtimeAndroidAllJar
 *   0. unpacks target/aar-files/*.aar (copied there by maven-dependency-plugin) to target/aar/NAME/
 *      and rewrites their res/ XML into what aapt 1 (Debian's aapt, v10) accepts;
 *   1. extracts each AAR's classes.jar and libs/*.jar into target/classes, where javac,
 *      kotlinc and surefire all find them;
 *   2. aapt package: src/main/res first (wins), then every AAR's res/ as auto-added overlays,
 *      linked against androidJarForAapt -> target/resources.ap_, R.java of the app package
 *      and target/r-txt/R.txt; from R.txt, one small R.java per library package (only the
 *      library's own symbols, as in its R.txt, with the app's final ids);
 *   3. writes target/test-classes/com/android/tools/test_config.properties for Robolectric;
 *   4. gcc: src/main/c/NAME.c -> target/native/libNAME.so (host arch, JNI headers from java.home).
 * </pre>
 */
public class AndroidPrep {
    /**
     * Assigned once at the start of main, before any helper runs.
     */
    static Path base, target;

    public static void main(String[] args) throws Exception {
        // Made absolute so the paths handed to aapt and gcc, and those written into
        // test_config.properties, do not depend on the working directory.
        base = Paths.get(args[0]).toAbsolutePath();
        target = Paths.get(args[1]).toAbsolutePath();
        Path androidJar = Paths.get(args[2]).toAbsolutePath();
        Path runtimeJar = Paths.get(args[3]).toAbsolutePath(); // android.R$attr ids for attrs the -I table lacks
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // packageOf returns null when the manifest has no package attribute.
        String appPkg = packageOf(Files.readString(manifest));
        long t0 = System.currentTimeMillis();

        // ---- 0. unpack + fix AARs (redone only when the set of AARs changed) ----
        Path aarFiles = target.resolve("aar-files"), aarDir = target.resolve("aar");
        List<Path> aars = list(aarFiles).stream().filter(p -> p.toString().endsWith(".aar")).collect(Collectors.toList());
        // One line per AAR as name:size, in sorted order, then the -I jar; for example
        // "a.aar:1200\nb.aar:880\n-I /x/android.jar". A new -I jar also forces unpacking, because
        // fixResources depends on its API level and attributes.
        String fingerprint = aars.stream().map(p -> p.getFileName() + ":" + size(p)).collect(Collectors.joining("\n")) + "\n-I " + androidJar;
        Path stamp = aarDir.resolve(".fingerprint");
        boolean aarsChanged = !(Files.exists(stamp) && Files.readString(stamp).equals(fingerprint));
        if (aarsChanged) {
            // The whole folder is cleared so libraries removed from the set leave no stale folders
            // behind.
            deleteTree(aarDir);
            Files.createDirectories(aarDir);
            for (Path aar : aars) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                unzip(aar, aarDir.resolve(name), e -> e.equals("classes.jar") || e.equals("R.txt")
                        || e.equals("AndroidManifest.xml") || e.startsWith("res/") || e.startsWith("libs/") || e.startsWith("assets/"));
            }
            // The stamp is written only after the fixes succeed, so a failed run leaves no stamp
            // and the next run unpacks again.
            fixResources(aarDir, androidJar);
            Files.writeString(stamp, fingerprint);
        }
        // Each subfolder is one library; list sorts them, which fixes the order of the -S overlays
        // passed to aapt.
        List<Path> libs = list(aarDir).stream().filter(Files::isDirectory).collect(Collectors.toList());

        // ---- 1. AAR classes into target/classes ----
        Path classes = target.resolve("classes");
        // A stamp of its own inside target/classes, so if that folder is emptied the jars are
        // extracted again even when the aar folder is still current.
        Path classesStamp = classes.resolve(".aar-classes");
        if (!(Files.exists(classesStamp) && Files.readString(classesStamp).equals(fingerprint))) {
            for (Path lib : libs) {
                List<Path> jars = new ArrayList<>();
                if (Files.exists(lib.resolve("classes.jar"))) jars.add(lib.resolve("classes.jar"));
                list(lib.resolve("libs")).stream().filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                for (Path jar : jars)
                    unzip(jar, classes, e -> !e.equals("META-INF/MANIFEST.MF") && !e.endsWith("module-info.class"));
            }
            Files.writeString(classesStamp, fingerprint);
        }

        // ---- 2. resources ----
        Path rDir = target.resolve("generated-sources/r"), rTxtDir = target.resolve("r-txt"), apk = target.resolve("resources.ap_");
        // The AAR stamp counts as an input because its mtime changes whenever the AARs are
        // unpacked again.
        List<Path> inputs = new ArrayList<>(List.of(manifest, stamp));
        for (String d : List.of("src/main/res", "src/main/assets")) // dirs too: a deleted file changes its dir's mtime
            if (Files.isDirectory(base.resolve(d))) try (Stream<Path> s = Files.walk(base.resolve(d))) { s.forEach(inputs::add); }
        // Newest mtime of the manifest, the stamp, and every file and folder under res and assets;
        // 0 when there are none.
        long newest = inputs.stream().mapToLong(AndroidPrep::mtime).max().orElse(0);
        if (aarsChanged || !Files.exists(apk) || mtime(apk) < newest) {
            // Cleared so R.java files of packages no longer present disappear.
            deleteTree(rDir);
            Files.createDirectories(rDir);
            Files.createDirectories(rTxtDir);
            // -m creates package folders under -J, and --auto-add-overlay lets the overlays add
            // resources that src/main/res lacks.
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                    "-M", manifest.toString(), "-I", androidJar.toString(),
                    "-J", rDir.toString(), "--output-text-symbols", rTxtDir.toString(), "-F", apk.toString()));
            if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
            if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
            // A library whose res folder is missing or empty adds no -S.
            for (Path lib : libs)
                if (Files.isDirectory(lib.resolve("res")) && !list(lib.resolve("res")).isEmpty())
                    cmd.addAll(List.of("-S", lib.resolve("res").toString()));
            run(cmd);
            // Reads the R.txt that aapt has just written into rTxtDir.
            writeLibraryRClasses(rTxtDir.resolve("R.txt"), libs, appPkg, rDir, runtimeJar);
        }

        // ---- 3. Robolectric test_config.properties ----
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Rewritten on every run, whether or not the other steps did anything.
        Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + apk + "\n"
                + "android_custom_package=" + appPkg + "\n");

        // ---- 4. JNI ----
        Path cDir = base.resolve("src/main/c"), nativeDir = target.resolve("native");
        String javaHome = System.getProperty("java.home");
        // list returns an empty list when src/main/c is missing, so gcc never runs.
        for (Path c : list(cDir)) {
            if (!c.toString().endsWith(".c")) continue;
            String n = c.getFileName().toString().replaceAll("\\.c$", "");
            Path so = nativeDir.resolve("lib" + n + ".so");
            // Compares only the .c file and the .so; headers the source includes are not tracked.
            if (Files.exists(so) && mtime(so) >= mtime(c)) continue;
            Files.createDirectories(nativeDir);
            run(List.of("gcc", "-shared", "-fPIC", "-O2", "-I" + javaHome + "/include", "-I" + javaHome + "/include/linux",
                    "-o", so.toString(), c.toString(), "-lm"));
        }
        System.out.printf("AndroidPrep: %d AARs (%s), %d ms%n", libs.size(), aarsChanged ? "unpacked" : "up to date",
                System.currentTimeMillis() - t0);
    }

    // ------------------------------------------------------------------ aapt 1 compatibility
    /**
     * AARs are built for aapt2; Debian's aapt (aapt 1) rejects some of what they contain:
     * macro resources, the id shorthand, a format on android: attrs or duplicate attrs in a
     * declare-styleable, a fraction in dimen, and @id/ references to ids made later with @+id/.
     * Also fits the res to the -I table: folders with an API qualifier above its API level (-v31 ...)
     * are left out, and android: attrs it lacks (android:lStar) are dropped from declare-styleables
     * (writeLibraryRClasses puts them back into the library R classes).
     */
    static void fixResources(Path aarDir, Path androidJar) throws IOException, InterruptedException {
        // If the badging output has no sdkVersion, maxApi becomes Integer.MAX_VALUE and no
        // qualified folder is removed.
        Matcher api = Pattern.compile("sdkVersion:'(\\d+)'").matcher(output(List.of("aapt", "dump", "badging", androidJar.toString())));
        int maxApi = api.find() ? Integer.parseInt(api.group(1)) : Integer.MAX_VALUE;
        Set<String> fwAttrs = new HashSet<>();
        // Each match becomes "android:NAME", the same form as a name attribute inside
        // declare-styleable.
        Matcher fa = Pattern.compile(" android:attr/(\\w+):").matcher(output(List.of("aapt", "dump", "resources", androidJar.toString())));
        while (fa.find()) fwAttrs.add("android:" + fa.group(1));
        for (Path lib : list(aarDir))
            for (Path d : list(lib.resolve("res"))) {
                // The API qualifier must end the folder name: with maxApi 30, values-v31 and
                // values-night-v31 are deleted, values-v30 is kept.
                Matcher v = Pattern.compile("-v(\\d+)$").matcher(d.getFileName().toString());
                if (v.find() && Integer.parseInt(v.group(1)) > maxApi) deleteTree(d);
            }
        List<Path> xml = new ArrayList<>();
        for (Path lib : list(aarDir)) walk(lib.resolve("res")).filter(p -> p.toString().endsWith(".xml")).forEach(xml::add);
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">(.*?)</macro>", Pattern.DOTALL);
        // Macros are collected from every library before any file is rewritten, so a reference can
        // resolve to another library's macro; a repeated name keeps the last definition read.
        for (Path f : xml)
            if (isValues(f)) {
                Matcher m = macro.matcher(read(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        Pattern styleable = Pattern.compile("(<declare-styleable\\b[^>]*>)(.*?)(</declare-styleable>)", Pattern.DOTALL);
        Pattern attr = Pattern.compile("<attr\\b[^>]*?/>|<attr\\b[^>]*?>.*?</attr>", Pattern.DOTALL);
        Pattern attrName = Pattern.compile("name=\"([^\"]+)\"");
        for (Path f : xml) {
            String s = read(f), o = s;
            // A reference to an unknown macro is left unchanged.
            s = replace(macroRef, s, m -> macros.getOrDefault(m.group(1), m.group(0)));
            if (!isValues(f)) {
                // Only quoted attribute values starting with @id/ become @+id/, which declares the
                // id where it is used.
                s = s.replace("\"@id/", "\"@+id/");
            } else {
                // Definitions are removed only after all their references have been substituted
                // above.
                s = s.replaceAll("(?s)\\s*<macro name=\"[^\"]+\">.*?</macro>", "");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                // For example <dimen name="w">50%</dimen> becomes <item name="w" type="dimen"
                // format="fraction">50%</item>; values without % are not touched.
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = replace(styleable, s, m -> {
                    // seen is per declare-styleable block, so only repeats within one block are
                    // removed, and the first occurrence is kept.
                    Set<String> seen = new HashSet<>();
                    String body = replace(attr, m.group(2), a -> {
                        Matcher n = attrName.matcher(a.group(0));
                        if (!n.find()) return a.group(0);
                        if (!seen.add(n.group(1))) return "";
                        if (n.group(1).startsWith("android:") && !fwAttrs.contains(n.group(1))) return "";
                        // Only android: attrs lose their format; other attrs are kept as they
                        // stand.
                        return n.group(1).startsWith("android:") ? a.group(0).replaceAll("\\s+format=\"[^\"]*\"", "") : a.group(0);
                    });
                    return m.group(1) + body + m.group(3);
                });
            }
            // Files whose text is unchanged are not rewritten, which keeps their mtime.
            if (!s.equals(o)) Files.writeString(f, s, StandardCharsets.UTF_8);
        }
    }

    /**
     * Any folder whose name starts with values counts, qualified ones such as values-v21 included.
     */
    static boolean isValues(Path f) { return f.getParent().getFileName().toString().startsWith("values"); }

    // ------------------------------------------------------------------ library R classes
    /** One R.java per library package, with the symbols of the library's R.txt and the app's final ids. */
    static void writeLibraryRClasses(Path appRTxt, List<Path> libs, String appPkg, Path rDir, Path runtimeJar) throws Exception {
        Map<String, String[]> app = new HashMap<>(); // "type name" -> {javaType, value}
        Map<String, List<String>> children = new HashMap<>(); // styleable -> its index names (they follow its int[] line)
        List<String> cur = null;
        // Each R.txt line splits into javaType, type, name and value; for example "int attr color
        // 0x7f030001". Lines with fewer than four parts are skipped.
        for (String line : Files.readAllLines(appRTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length != 4) continue;
            app.put(p[1] + " " + p[2], new String[]{p[0], p[3]});
            // cur collects the int styleable lines directly after an int[] styleable line; any
            // other line ends the run.
            if (p[0].equals("int[]") && p[1].equals("styleable")) children.put(p[2], cur = new ArrayList<>());
            else if (p[0].equals("int") && p[1].equals("styleable") && cur != null) cur.add(p[2]);
            else cur = null;
        }
        // Sorted maps and sets keep the generated files in a stable order.
        Map<String, TreeMap<String, TreeSet<String>>> byPkg = new TreeMap<>(); // pkg -> type -> names
        for (Path lib : libs) {
            Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
            if (!Files.exists(rtxt) || !Files.exists(man)) continue;
            String pkg = packageOf(Files.readString(man));
            // A library sharing the app package is skipped, since aapt already writes that
            // package's R.java.
            if (pkg == null || pkg.equals(appPkg)) continue;
            for (String line : Files.readAllLines(rtxt)) {
                String[] p = line.split(" ", 4);
                // Only names come from the library; their values are taken from the app's table
                // when the class is written.
                if (p.length == 4) byPkg.computeIfAbsent(pkg, k -> new TreeMap<>()).computeIfAbsent(p[1], k -> new TreeSet<>()).add(p[2]);
            }
        }
        // android: attrs that fixResources dropped from declare-styleables (the -I table lacks them): put them back
        // with their ids from android.R$attr of the runtime android-all jar, in id order, indices renumbered.
        Map<String, Map<String, Integer>> added = new TreeMap<>(); // styleable -> index name -> attr id
        // A null parent means only the runtime jar is searched for android.R$attr, not the build's
        // own classpath.
        ClassLoader rt = new java.net.URLClassLoader(new java.net.URL[]{runtimeJar.toUri().toURL()}, null);
        for (var t : byPkg.values())
            for (String name : t.getOrDefault("styleable", new TreeSet<>())) {
                if (app.containsKey("styleable " + name)) continue;
                // Tries each _android_ position from the left. In X_Y_android_lStar, the first
                // prefix that names a styleable in the app's R.txt is used, and the part after the
                // 9-character marker is the attr name.
                for (int i = name.indexOf("_android_"); i > 0; i = name.indexOf("_android_", i + 1)) {
                    String s = name.substring(0, i);
                    if (!children.containsKey(s)) continue;
                    try {
                        // An attr missing from the runtime jar is skipped; the loop stops at the
                        // first matching prefix either way.
                        int id = Class.forName("android.R$attr", false, rt).getField(name.substring(i + 9)).getInt(null);
                        added.computeIfAbsent(s, k -> new TreeMap<>()).put(name, id);
                    } catch (NoSuchFieldException ignored) { }
                    break;
                }
            }
        for (var e : added.entrySet()) {
            // Parses the app's "{ 0x..., 0x... }" value into its id strings, one per current
            // index.
            String[] ids = app.get("styleable " + e.getKey())[1].replaceAll("[{} ]", "").split(",");
            Map<String, Integer> all = new HashMap<>(e.getValue());
            // Each existing child gets the id at its old index, so old and added attrs can be
            // sorted together.
            for (String c : children.get(e.getKey())) all.put(c, Integer.decode(ids[Integer.parseInt(app.get("styleable " + c)[1])]));
            // For example, children with ids 0x7f030001 (index 0) and 0x01010034 (index 1) plus an
            // added 0x01010500 become 0x01010034, 0x01010500 and 0x7f030001, with new indices 0, 1
            // and 2.
            List<String> order = all.keySet().stream().sorted(Comparator.comparing(all::get)).collect(Collectors.toList());
            app.put("styleable " + e.getKey(), new String[]{"int[]", order.stream().map(c -> String.format("0x%08x", all.get(c)))
                    .collect(Collectors.joining(", ", "{ ", " }"))});
            // Every child index is rewritten, not only the added ones, because sorting can move
            // them all.
            for (int i = 0; i < order.size(); i++) app.put("styleable " + order.get(i), new String[]{"int", String.valueOf(i)});
            System.out.println("AndroidPrep: styleable " + e.getKey() + " += " + e.getValue().keySet() + " (ids from " + runtimeJar.getFileName() + ")");
        }
        int missing = 0;
        for (var e : byPkg.entrySet()) {
            // One public final R with a nested class per resource type present in the library's
            // R.txt.
            StringBuilder sb = new StringBuilder("/* generated by tools/AndroidPrep.java from R.txt */\npackage " + e.getKey() + ";\n\npublic final class R {\n  private R() {}\n");
            for (var t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n    private ").append(t.getKey()).append("() {}\n");
                for (String name : t.getValue()) {
                    String[] v = app.get(t.getKey() + " " + name);
                    if (v == null) { missing++; continue; } // not in the final table (should not happen)
                    sb.append("    public static final ").append(v[0]).append(' ').append(name).append(" = ").append(v[1]).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // For example com.example.lib goes to rDir/com/example/lib/R.java.
            Path out = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
        System.out.printf("AndroidPrep: R.java for %d library packages%s%n", byPkg.size(),
                missing > 0 ? " (" + missing + " library symbols not in the app's R.txt, left out)" : "");
    }

    // ------------------------------------------------------------------ helpers
    static String packageOf(String manifestXml) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifestXml);
        return m.find() ? m.group(1) : null;
    }

    /**
     * quoteReplacement keeps $ and backslashes in the function's result literal, instead of
     * treating them as group references.
     */
    static String replace(Pattern p, String s, java.util.function.Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(f.apply(m)));
        m.appendTail(sb);
        return sb.toString();
    }

    static void unzip(Path zip, Path dest, java.util.function.Predicate<String> want) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || !want.test(e.getName())) continue;
                // Entries whose normalized path leaves dest, such as ../x, are skipped.
                Path out = dest.resolve(e.getName()).normalize();
                if (!out.startsWith(dest)) continue;
                Files.createDirectories(out.getParent());
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void run(List<String> cmd) throws IOException, InterruptedException {
        Process p;
        try {
            // inheritIO shows the tool's output in the build log; a failed start names the package
            // to install.
            p = new ProcessBuilder(cmd).inheritIO().start();
        } catch (IOException e) {
            throw new IllegalStateException(cmd.get(0) + " not found: apt-get install -y " + (cmd.get(0).equals("aapt") ? "aapt" : cmd.get(0)), e);
        }
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("failed (" + rc + "): " + String.join(" ", cmd));
    }

    /**
     * stdout is read to the end before waitFor, so a full pipe cannot stall the process; stderr
     * goes to the build log.
     */
    static String output(List<String> cmd) throws IOException, InterruptedException {
        Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
        return out;
    }

    static List<Path> list(Path d) throws IOException {
        // A missing folder gives an empty list instead of an exception; results are sorted by
        // path.
        if (!Files.isDirectory(d)) return List.of();
        try (Stream<Path> s = Files.list(d)) { return s.sorted().collect(Collectors.toList()); }
    }

    static Stream<Path> walk(Path d) throws IOException {
        if (!Files.isDirectory(d)) return Stream.empty();
        // Collected eagerly so the directory stream is closed before the stream of files is
        // returned.
        try (Stream<Path> s = Files.walk(d)) { return s.filter(Files::isRegularFile).collect(Collectors.toList()).stream(); }
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse order deletes files and subfolders before the folders that contain them.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String read(Path f) throws IOException { return Files.readString(f, StandardCharsets.UTF_8); }

    /**
     * An unreadable file counts as size -1 in the fingerprint.
     */
    static long size(Path p) { try { return Files.size(p); } catch (IOException e) { return -1; } }

    /**
     * A missing file reads as time 0, so it always looks older than its inputs.
     */
    static long mtime(Path p) { try { return Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return 0; } }
}
