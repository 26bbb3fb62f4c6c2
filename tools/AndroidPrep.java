// Build step run by Maven (exec-maven-plugin, phase generate-sources) with `java tools/AndroidPrep.java <package>`.
// Needs only the JDK and Debian's `aapt` + `android-framework-res` packages.
//  1. unpacks classes.jar (+ libs/*.jar) of every AAR in target/aars/main into target/classes and of
//     target/aars/test into target/test-classes (so compile, surefire and exec all see them;
//     META-INF/services files are concatenated);
//  2. extracts each AAR's res/ and rewrites the few things aapt 10 (API 29) cannot link:
//     resource dirs qualified -v30 and up are dropped; android: attributes/resources that API 29 lacks
//     are removed, and inside <declare-styleable> <attr name="android:X"/> becomes an app attr
//     "android_X" so the R.styleable index constant keeps its name and stays in range;
//  3. links app res + all library res with aapt into target/android/resources.ap_, writing the app's
//     R.java (final ids, honouring res/values/public.xml) and R.txt into every app package (-m);
//     aapt 10 knows no res/navigation (graphs link as xml, R gets a navigation class) and wants
//     attr as type 1 (when public.xml gives attr another byte, the two type ids are swapped back
//     after linking, in the .ap_, R.txt and R.java);
//  4. writes an R.java for every library package from its R.txt with the app's final ids;
//  5. writes com/android/tools/test_config.properties for Robolectric (binary resources);
//  6. copies src/main/java into target/generated-sources/app, less the files that pom.xml's
//     <app.left.out> list names (the sources not yet in the build).
import java.io.*;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static: the paths below, attrByte (set while the app's public.xml is staged, read
 * when the linked output is remapped) and IDS (filled by stageAppRes and fixRes, read when the
 * compat values are written). So the order of calls in main matters.
 */
public class AndroidPrep {
  /**
   * Every relative path used here and below (target, src/main, pom.xml) resolves against the
   * working directory, so the step has to be started from the project root.
   */
  static final Path TARGET = Paths.get("target").toAbsolutePath();
  static final Path AARS = TARGET.resolve("aars/main");        // compile/runtime scope AARs
  static final Path TEST_AARS = TARGET.resolve("aars/test");   // all AARs; those not in main are test-only (classes only)
  static final Path CLASSES = TARGET.resolve("classes");
  static final Path TEST_CLASSES = TARGET.resolve("test-classes");
  static final Path WORK = TARGET.resolve("android");
  static final Path GEN = TARGET.resolve("generated-sources/r");
  /**
   * Overridable with -Dframework=path on the java command line; it is both the -I include for
   * linking and the source of the public framework names.
   */
  static final String FRAMEWORK = System.getProperty("framework", "/usr/share/android-framework-res/framework-res.apk");
  /**
   * Resource directories qualified with an API level above this value are deleted by fixRes, e.g.
   * values-v31 goes and drawable-v24 stays.
   */
  static final int MAX_API = 29; // API level of Debian's framework-res.apk

  public static void main(String[] args) throws Exception {
    // A missing first argument ends the run with an ArrayIndexOutOfBoundsException. The optional
    // second argument is a colon-separated package list, handed to aapt as --extra-packages and
    // split on ':' again when R.java files are patched.
    String appPackage = args[0];
    String extraPackages = args.length > 1 ? args[1] : "";
    // Runs before t0 is taken, so its copying is not counted in the printed times; it clears and
    // refills only target/generated-sources/app, which the deletions below do not touch.
    mirrorSources();
    long t0 = System.currentTimeMillis();
    // a clean class output each build: stale classes of files now left out must not satisfy references
    deleteTree(WORK); deleteTree(GEN); deleteTree(CLASSES); deleteTree(TEST_CLASSES);
    Files.createDirectories(WORK.resolve("res")); Files.createDirectories(GEN); Files.createDirectories(CLASSES);
    Files.createDirectories(WORK.resolve("assets"));
    Files.createDirectories(TARGET.resolve("tmp")); // java.io.tmpdir of the test / launch JVMs
    // Keyed by entry path in a TreeMap so the service files are written in sorted order; each
    // value collects the bytes of every jar's copy of that file.
    Map<String, ByteArrayOutputStream> services = new TreeMap<>();
    List<String[]> libs = new ArrayList<>(); // {name, package, resDir or null, rtxt or null}
    List<Path> aars;
    // Unlike the test directory, the main AAR directory has to exist. Sorting fixes the order in
    // which AARs are processed: a later AAR's class or asset overwrites an earlier one's at the
    // same path, and the library res dirs reach aapt in this order.
    try (Stream<Path> s = Files.list(AARS)) { aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
    for (Path aar : aars) {
      // The AAR's file name, without .aar, names both its res subdirectory and its R.txt copy, so
      // each AAR's files stay apart.
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      String pkg = null; Path resDir = null; Path rtxt = null;
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (e.isDirectory()) continue;
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
            unpackJar(z.getInputStream(e), services, CLASSES);
          } else if (n.equals("AndroidManifest.xml")) {
            // The AAR manifest is read as text and the first package="..." attribute is taken;
            // without one pkg stays null and no R class is written for that library.
            Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(z.getInputStream(e).readAllBytes(), StandardCharsets.UTF_8));
            if (m.find()) pkg = m.group(1);
          } else if (n.startsWith("res/")) {
            // Library res/ trees are extracted under target/android/res/<aar name>; resDir stays
            // null for an AAR with no res entries, so it adds no -S directory.
            resDir = WORK.resolve("res").resolve(name);
            Path out = resDir.resolve(n.substring(4));
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.equals("R.txt") && e.getSize() != 0) {
            rtxt = WORK.resolve("rtxt").resolve(name + ".txt");
            Files.createDirectories(rtxt.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, rtxt, StandardCopyOption.REPLACE_EXISTING); }
          } else if (n.startsWith("assets/")) {
            // Assets of all AARs share one directory, which is passed to aapt with -A.
            Path out = WORK.resolve(n);
            Files.createDirectories(out.getParent());
            try (InputStream in = z.getInputStream(e)) { Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
          }
        }
      }
      // Indices used later: 0 name, 1 package, 2 res dir, 3 R.txt path; the last three may be
      // null.
      libs.add(new String[] {name, pkg, resDir == null ? null : resDir.toString(), rtxt == null ? null : rtxt.toString()});
    }
    writeServices(services, CLASSES);
    List<Path> testAars;
    try (Stream<Path> s = Files.exists(TEST_AARS) ? Files.list(TEST_AARS) : Stream.empty()) {
      Set<Path> mainNames = aars.stream().map(Path::getFileName).collect(Collectors.toSet());
      // Only AARs whose file name is absent from the main set are unpacked here, and only their
      // jars: test-only libraries contribute classes but no resources or R classes.
      testAars = s.filter(p -> p.toString().endsWith(".aar") && !mainNames.contains(p.getFileName())).sorted().collect(Collectors.toList());
    }
    // Kept apart from the main services so test-only service entries land only in test-classes.
    Map<String, ByteArrayOutputStream> testServices = new TreeMap<>();
    for (Path aar : testAars) {
      try (ZipFile z = new ZipFile(aar.toFile())) {
        for (ZipEntry e : Collections.list(z.entries())) {
          String n = e.getName();
          if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) unpackJar(z.getInputStream(e), testServices, TEST_CLASSES);
        }
      }
    }
    writeServices(testServices, TEST_CLASSES);
    System.out.println("[android-prep] unpacked " + aars.size() + " main + " + testAars.size() + " test AARs in " + (System.currentTimeMillis() - t0) + " ms");

    // ---- resources
    Set<String> fw = frameworkPublic();
    Set<String> placeholderAttrs = new TreeSet<>();
    List<String> resDirs = new ArrayList<>();
    Set<String> navGraphs = new TreeSet<>();
    // App resources are staged first so they are the first -S directory. Staging also sets
    // attrByte from public.xml and adds the app's @+id names to IDS before the libraries add
    // theirs.
    resDirs.add(stageAppRes(navGraphs).toString());
    // fixRes rewrites each library's extracted res in place and adds to placeholderAttrs every
    // android: styleable attr the framework lacks.
    for (String[] l : libs) if (l[2] != null) { fixRes(Paths.get(l[2]), fw, placeholderAttrs); resDirs.add(l[2]); }
    // The compat-res directory itself (the parent of values) is passed to aapt as one more res
    // directory.
    Path compat = WORK.resolve("compat-res/values");
    Files.createDirectories(compat);
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Each placeholder is declared as a bare attr so the renamed styleable entries resolve, e.g.
    // android:lStar missing from the framework becomes attr android_lStar here.
    for (String a : placeholderAttrs) sb.append("  <attr name=\"").append(a).append("\"/>\n");
    // aapt 10 cannot resolve @id/x used above the @+id/x that declares it: declare every id up front
    for (String id : IDS) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
    Files.writeString(compat.resolve("aapt10_placeholder_attrs.xml"), sb.append("</resources>\n").toString());
    resDirs.add(compat.getParent().toString());

    // -J puts R.java under generated-sources/r, --output-text-symbols writes R.txt into
    // target/android, and --custom-package makes aapt write R into the app package instead of the
    // manifest's.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
        "-M", Paths.get("src/main/AndroidManifest.xml").toAbsolutePath().toString(),
        "-I", FRAMEWORK, "-F", WORK.resolve("resources.ap_").toString(), "-J", GEN.toString(), "-m",
        "--output-text-symbols", WORK.toString(), "-A", WORK.resolve("assets").toString(),
        "--min-sdk-version", "24", "--target-sdk-version", "34", "--custom-package", appPackage));
    // Each extra package gets its own copy of the app's R.java with the same ids.
    if (!extraPackages.isBlank()) { cmd.add("--extra-packages"); cmd.add(extraPackages); }
    for (String d : resDirs) { cmd.add("-S"); cmd.add(d); }
    // stderr is merged into stdout, so one read captures every message.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The whole output is read before waitFor so aapt cannot block on a full pipe while this
    // process waits for it.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    // The log, with the exact command line, is written whether or not linking succeeded.
    Files.writeString(WORK.resolve("aapt.log"), String.join(" ", cmd) + "\n" + out);
    if (rc != 0) {
      // Only the first 60 lines are echoed; the full text is in aapt.log.
      System.out.println(out.lines().limit(60).collect(Collectors.joining("\n")));
      throw new RuntimeException("aapt failed (rc=" + rc + "), full log: " + WORK.resolve("aapt.log"));
    }
    System.out.println("[android-prep] aapt linked " + resDirs.size() + " res dirs (" + placeholderAttrs.size() + " placeholder attrs)");
    // Has to run before R.txt is read below, because library R values are copied from it and must
    // already carry the swapped type bytes.
    remapAttrType(appPackage, extraPackages);
    // Runs after the swap, so the navigation ids it copies out of the xml class are already final.
    addNavigationClass(appPackage, extraPackages, navGraphs);

    // ---- library R classes from their R.txt, with the app's final ids
    Map<String, String> appIds = new HashMap<>();     // "type name" -> value (int or {...})
    // R.txt lines look like "int attr name 0x7f030001" or "int[] styleable Name { ... }";
    // splitting with a limit of 4 keeps an array literal whole. The map key is "type name".
    for (String line : Files.readAllLines(WORK.resolve("R.txt"))) {
      String[] t = line.split(" ", 4);
      appIds.put(t[1] + " " + t[2], t[3]);
    }
    Map<String, Set<String>> perPackage = new TreeMap<>();
    for (String[] l : libs) {
      // Libraries without a package or R.txt, or in the app package (whose R aapt already wrote),
      // are skipped. AARs sharing a package merge their keys into one R class.
      if (l[1] == null || l[3] == null || l[1].equals(appPackage)) continue;
      Set<String> keys = perPackage.computeIfAbsent(l[1], k -> new TreeSet<>());
      for (String line : Files.readAllLines(Paths.get(l[3]))) {
        String[] t = line.split(" ", 4);
        // The key keeps the Java type too, so the field can be declared as int or int[].
        if (t.length >= 3) keys.add(t[0] + " " + t[1] + " " + t[2]);
      }
    }
    int fields = 0, missing = 0;
    for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
      Map<String, StringBuilder> byType = new TreeMap<>();
      for (String k : e.getValue()) {
        String[] t = k.split(" ");
        String v = appIds.get(t[1] + " " + t[2]);
        // A symbol absent from the app's table gets 0, or an empty array for int[], and is counted
        // as missing.
        if (v == null) { missing++; v = t[0].equals("int[]") ? "{ }" : "0"; }
        // Fields are grouped into one nested class per resource type; they are static but not
        // final, unlike the app's R fields.
        byType.computeIfAbsent(t[1], x -> new StringBuilder())
            .append("    public static ").append(t[0]).append(" ").append(t[2]).append(" = ").append(v).append(";\n");
        fields++;
      }
      StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\n/** Generated by tools/AndroidPrep.java from the library's R.txt with the app's ids. */\npublic final class R {\n");
      for (Map.Entry<String, StringBuilder> t : byType.entrySet())
        java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
      java.append("}\n");
      Path f = GEN.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(f.getParent());
      Files.writeString(f, java.toString());
    }
    System.out.println("[android-prep] wrote R for " + perPackage.size() + " library packages, " + fields + " fields (" + missing + " not in the app table)");

    // ---- Robolectric build-system API file
    Path cfg = CLASSES.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    Files.writeString(cfg, "android_merged_manifest=" + Paths.get("src/main/AndroidManifest.xml").toAbsolutePath()
        + "\nandroid_resource_apk=" + WORK.resolve("resources.ap_") + "\nandroid_custom_package=" + appPackage + "\n");
    System.out.println("[android-prep] done in " + (System.currentTimeMillis() - t0) + " ms");
  }

  /**
   * aapt 10 has no "navigation" resource type. src/main/res is copied to target/android/app-res with
   * the graphs of res/navigation moved to res/xml, and public.xml's navigation entries and
   * {@code @navigation/} references turned into xml ones, so the graphs link as xml resources under
   * the navigation type's pinned byte. Their names are collected for {@link #addNavigationClass}.
   */
  static Path stageAppRes(Set<String> navGraphs) throws IOException {
    // The staged copy under target/android/app-res is what aapt links; src/main/res itself is
    // never modified.
    Path src = Paths.get("src/main/res").toAbsolutePath(), out = WORK.resolve("app-res");
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = src.relativize(f);
      // The first path component is the resource dir, e.g. "values-night"; files directly under
      // res get "" and so match neither branch below.
      String dir = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      // Only a directory named exactly navigation is moved. A graph res/navigation/main.xml is
      // recorded as "main" and staged as xml/main.xml.
      if (dir.equals("navigation")) {
        navGraphs.add(rel.getFileName().toString().replaceAll("\\.xml$", ""));
        rel = Paths.get("xml").resolve(rel.subpath(1, rel.getNameCount()));
      }
      Path to = out.resolve(rel);
      Files.createDirectories(to.getParent());
      if (f.toString().endsWith(".xml")) {
        String x = Files.readString(f, StandardCharsets.UTF_8);
        // Applied to every XML file, so layouts and other graphs point at the graphs under their
        // new type.
        x = x.replace("@navigation/", "@xml/");
        // Collects the app's @+id names so compat-res can declare them ahead of their first use.
        for (Matcher idm = PLUS_ID.matcher(x); idm.find(); ) IDS.add(idm.group(1));
        if (dir.startsWith("values")) {
          x = x.replace("type=\"navigation\"", "type=\"xml\"");
          // Only files that contain <public entries are touched. attrTypeByte also records the
          // pinned byte in attrByte for the later reverse swap. With attr pinned at 0x7f03 and
          // anim at 0x7f01, the staged copy pins attr at 0x7f01 and anim at 0x7f03.
          if (x.contains("<public ")) x = swapTypeBytes(x, attrTypeByte(x));
        }
        Files.writeString(to, x, StandardCharsets.UTF_8);
      } else {
        Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
      }
    }
    return out;
  }

  // ---- attr type byte
  // aapt 10 insists that attr is type 1 of the package ("First type is not attr!"), while the code
  // names anim ids 0x7f01.... and attr ids 0x7f03.... by number. So when public.xml gives attr
  // another byte, the staged public.xml links attr as type 1 and that byte's type in attr's place,
  // and afterwards the two type ids are swapped back everywhere: in resources.arsc (type specs,
  // type names, every reference, attribute and bag key), in each compiled XML of the package, and
  // in R.txt and the app's R.java files.
  static int attrByte = 1;

  /** The type byte that public.xml gives attr (1 when it pins none). */
  static int attrTypeByte(String publicXml) {
    // Only the first attr entry is used, and only when its type attribute comes before id; the two
    // hex digits after 0x7f are the type byte.
    Matcher m = Pattern.compile("<public\\s+type=\"attr\"[^>]*id=\"0x7f([0-9a-fA-F]{2})").matcher(publicXml);
    // A file without an attr entry leaves attrByte unchanged, so the value from an earlier values
    // file carries over.
    if (m.find()) attrByte = Integer.parseInt(m.group(1), 16);
    return attrByte;
  }

  /** Swaps type byte 1 and {@code other} in every 0x7f id literal of the text. */
  static String swapTypeBytes(String text, int other) {
    // Byte 1 means attr is already first and nothing needs swapping.
    if (other == 1) return text;
    String a = "01", b = String.format("%02x", other);
    // Either case of the other byte matches, but output is lowercase; with other = 3, "0x7f030005"
    // becomes "0x7f010005" and "0x7f010002" becomes "0x7f030002".
    return replace(text, Pattern.compile("0x7f(01|" + b + "|" + b.toUpperCase() + ")([0-9a-fA-F]{4})"),
        m -> "0x7f" + (m.group(1).equals(a) ? b : a) + m.group(2));
  }

  /**
   * Exchanges 1 and attrByte and leaves every other type id alone; applying it twice gives back
   * the input.
   */
  static int swapTypeId(int t) { return t == 1 ? attrByte : t == attrByte ? 1 : t; }

  static int swapId(int v) {
    // Only ids of package 0x7f are touched; framework and literal values pass through.
    if ((v >>> 24) != 0x7f) return v;
    int t = (v >>> 16) & 0xff;
    // The mask keeps the package and entry bytes, e.g. with attrByte 3, 0x7f010004 becomes
    // 0x7f030004 and 0x7f030004 becomes 0x7f010004.
    if (t == 1) return (v & 0xff00ffff) | (attrByte << 16);
    if (t == attrByte) return (v & 0xff00ffff) | (1 << 16);
    return v;
  }

  static void remapAttrType(String appPackage, String extraPackages) throws IOException {
    // When public.xml pins attr at type 1 (or pins none), the linked output already matches and
    // nothing is rewritten.
    if (attrByte == 1) return;
    Path ap = WORK.resolve("resources.ap_"), tmp = WORK.resolve("resources.ap_.tmp");
    // The archive is rebuilt into a temporary file and moved over the original only after every
    // entry has been written.
    try (ZipFile z = new ZipFile(ap.toFile()); ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(tmp))) {
      for (ZipEntry e : Collections.list(z.entries())) {
        // ByteBuffer.wrap shares this array, so the remap methods edit the bytes that are written
        // out below.
        byte[] data = z.getInputStream(e).readAllBytes();
        if (e.getName().equals("resources.arsc")) remapArsc(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        else if (e.getName().endsWith(".xml") && data.length > 8 && data[0] == 3 && data[1] == 0) remapXml(ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN));
        ZipEntry n = new ZipEntry(e.getName());
        n.setMethod(e.getMethod());
        // A STORED entry needs its size and CRC set before putNextEntry; for deflated entries the
        // stream computes them.
        if (e.getMethod() == ZipEntry.STORED) {
          CRC32 crc = new CRC32(); crc.update(data);
          n.setSize(data.length); n.setCompressedSize(data.length); n.setCrc(crc.getValue());
        }
        zout.putNextEntry(n); zout.write(data); zout.closeEntry();
      }
    }
    Files.move(tmp, ap, StandardCopyOption.REPLACE_EXISTING);
    Path rtxt = WORK.resolve("R.txt");
    // R.txt is swapped as text; library R classes are built from it later.
    Files.writeString(rtxt, swapTypeBytes(Files.readString(rtxt), attrByte));
    List<String> pkgs = new ArrayList<>(List.of(appPackage));
    for (String p : extraPackages.split(":")) if (!p.isBlank()) pkgs.add(p);
    for (String pkg : pkgs) {
      Path f = GEN.resolve(pkg.replace('.', '/')).resolve("R.java");
      // Only the R.java files aapt wrote are patched; a listed package without one is skipped.
      if (Files.exists(f)) Files.writeString(f, swapTypeBytes(Files.readString(f), attrByte));
    }
    System.out.println("[android-prep] attr linked as type 1, moved to type 0x" + Integer.toHexString(attrByte));
  }

  static void remapValue(ByteBuffer b, int at) { // Res_value: size(2) res0(1) dataType(1) data(4)
    // The data type byte is at offset 3; only values of types 1, 2, 7 and 8 have their data word
    // passed through swapId, and every other value is left untouched.
    int type = b.get(at + 3) & 0xff;
    if (type == 1 || type == 2 || type == 7 || type == 8) b.putInt(at + 4, swapId(b.getInt(at + 4)));
  }

  static void remapArsc(ByteBuffer b) {
    // Walks the top-level chunks: the table header size sits at offset 2, the table's total size
    // at 4, and each chunk's size at its own offset 4.
    for (int pos = b.getShort(2) & 0xffff; pos < b.getInt(4); pos += b.getInt(pos + 4)) {
      // Only chunks of kind 0x0200 whose id word reads 0x7f are processed.
      if (b.getShort(pos) != 0x0200 || b.getInt(pos + 8) != 0x7f) continue;
      int pkgEnd = pos + b.getInt(pos + 4);
      // The pool offset is read at offset 268 of the package chunk. Type id t has its name at
      // index t-1, so indices 0 and attrByte-1 are exchanged: with attrByte 3, names "attr", "id",
      // "anim" become "anim", "id", "attr".
      swapPoolStrings(b, pos + b.getInt(pos + 268), 0, attrByte - 1);
      // Walks the chunks inside the package after its header, up to the package's end.
      for (int c = pos + (b.getShort(pos + 2) & 0xffff); c < pkgEnd; c += b.getInt(c + 4)) {
        int ctype = b.getShort(c) & 0xffff;
        // Chunks of both kinds 0x0202 and 0x0201 carry a type id in the byte at offset 8, and both
        // are swapped so they agree with the renamed pool.
        if (ctype == 0x0202 || ctype == 0x0201) b.put(c + 8, (byte) swapTypeId(b.get(c + 8) & 0xff));
        if (ctype != 0x0201) continue;
        // Any of the two low flag bits set means a layout the entry walk below cannot read, so the
        // run stops rather than corrupt the table.
        if ((b.get(c + 9) & 0x03) != 0) throw new IllegalStateException("sparse/offset16 type chunks are not handled");
        // Reads the entry count, the start of the entry data, and the offset table that follows
        // the chunk header.
        int count = b.getInt(c + 12), entries = c + b.getInt(c + 16), offsets = c + (b.getShort(c + 2) & 0xffff);
        for (int i = 0; i < count; i++) {
          int off = b.getInt(offsets + 4 * i);
          // An offset of -1 marks an entry absent from this configuration.
          if (off == -1) continue;
          int e = entries + off, size = b.getShort(e) & 0xffff, flags = b.getShort(e + 2) & 0xffff;
          // Without flag bit 1 the entry is a single value right after its header; with it, the
          // entry is a map.
          if ((flags & 1) == 0) { remapValue(b, e + size); continue; }
          b.putInt(e + 8, swapId(b.getInt(e + 8)));              // parent
          // The map's item count is at offset 12; each item is 12 bytes, a 4-byte key followed by
          // an 8-byte value, starting right after the entry header.
          int n = b.getInt(e + 12);
          for (int k = 0, m = e + size; k < n; k++, m += 12) {
            b.putInt(m, swapId(b.getInt(m)));                     // attribute key
            remapValue(b, m + 4);
          }
        }
      }
    }
  }

  /** Swaps strings i and j of a string pool (same strings, so the pool keeps its size). */
  static void swapPoolStrings(ByteBuffer b, int pool, int i, int j) {
    // The offset table follows the pool header and the string data starts at the offset read from
    // header offset 20. Flag 0x100 selects UTF-8.
    int count = b.getInt(pool + 8), start = pool + b.getInt(pool + 20), headerSize = b.getShort(pool + 2) & 0xffff;
    boolean utf8 = (b.getInt(pool + 16) & 0x100) != 0;
    // The writable region ends where the style data begins, or at the pool's end when there is
    // none.
    int dataEnd = b.getInt(pool + 24) != 0 ? pool + b.getInt(pool + 24) : pool + b.getInt(pool + 4);
    List<byte[]> raw = new ArrayList<>();
    for (int k = 0; k < count; k++) {
      int s = start + b.getInt(pool + headerSize + 4 * k);
      // A string's bytes normally run to the next offset; the last string, or one followed by a
      // lower offset, is measured with stringEnd.
      int e = k + 1 < count ? start + b.getInt(pool + headerSize + 4 * (k + 1)) : -1;
      if (e < 0 || e < s) e = stringEnd(b, s, utf8);
      byte[] r = new byte[e - s]; b.get(s, r); raw.add(r);
    }
    Collections.swap(raw, i, j);
    int p = start;
    // Strings are rewritten back to back in index order with fresh offsets. The swapped strings
    // keep their total byte count, so the data fits; whatever is left before dataEnd is
    // zero-filled.
    for (int k = 0; k < count; k++) {
      b.putInt(pool + headerSize + 4 * k, p - start);
      b.put(p, raw.get(k)); p += raw.get(k).length;
    }
    while (p < dataEnd) b.put(p++, (byte) 0);
  }

  static int stringEnd(ByteBuffer b, int s, boolean utf8) {
    if (utf8) {
      int p = s;
      // UTF-8 strings start with their UTF-16 length in one byte, or two when the high bit is set,
      // which is skipped.
      p += (b.get(p) & 0x80) != 0 ? 2 : 1;                                   // utf-16 length
      int len = b.get(p) & 0xff;
      if ((len & 0x80) != 0) { len = ((len & 0x7f) << 8) | (b.get(p + 1) & 0xff); p += 2; } else p += 1;
      // The UTF-8 byte length (also one or two bytes) is followed by the bytes and a zero, e.g.
      // "attr" stored as 04 04 a t t r 00 ends 7 bytes after s.
      return p + len + 1;
    }
    int len = b.getShort(s) & 0xffff, p = s + 2;
    // UTF-16 strings store a count of 16-bit units in one short, or two when the top bit is set,
    // followed by the units and a 2-byte zero terminator.
    if ((len & 0x8000) != 0) { len = ((len & 0x7fff) << 16) | (b.getShort(p) & 0xffff); p += 2; }
    return p + 2 * len + 2;
  }

  static void remapXml(ByteBuffer b) {
    // Walks the chunks after the XML header, using the same size layout as the resource table.
    for (int c = b.getShort(2) & 0xffff; c < b.getInt(4); c += b.getInt(c + 4)) {
      int type = b.getShort(c) & 0xffff, hs = b.getShort(c + 2) & 0xffff, size = b.getInt(c + 4);
      if (type == 0x0180) {
        // Every 32-bit word after the header of a 0x0180 chunk is treated as an id and passed
        // through swapId.
        for (int p = c + hs; p < c + size; p += 4) b.putInt(p, swapId(b.getInt(p)));
      } else if (type == 0x0102) {
        // The extension after the 0x0102 header gives attribute start (offset 8), attribute size
        // (10) and count (12); each attribute's typed value sits 12 bytes into it.
        int ext = c + hs, attrStart = b.getShort(ext + 8) & 0xffff, attrSize = b.getShort(ext + 10) & 0xffff, n = b.getShort(ext + 12) & 0xffff;
        for (int k = 0; k < n; k++) remapValue(b, ext + attrStart + k * attrSize + 12);
      } else if (type == 0x0104) {
        // The typed value of a 0x0104 chunk sits 4 bytes into its extension.
        remapValue(b, c + hs + 4);
      }
    }
  }

  /** Gives every app R class a nested class navigation holding the ids of the graphs linked as xml. */
  static void addNavigationClass(String appPackage, String extraPackages, Set<String> navGraphs) throws IOException {
    // Without graphs no navigation class is added.
    if (navGraphs.isEmpty()) return;
    List<String> pkgs = new ArrayList<>(List.of(appPackage));
    for (String p : extraPackages.split(":")) if (!p.isBlank()) pkgs.add(p);
    // Matches the field lines aapt writes, with no spaces around '=' and lowercase hex.
    Pattern field = Pattern.compile("public static final int ([A-Za-z0-9_]+)=(0x[0-9a-f]+);");
    for (String pkg : pkgs) {
      Path f = GEN.resolve(pkg.replace('.', '/')).resolve("R.java");
      if (!Files.exists(f)) continue;
      String java = Files.readString(f);
      // The graphs linked as xml, so their ids are read from the xml class; a file without one is
      // left as is.
      int start = java.indexOf("public static final class xml {");
      if (start < 0) continue;
      // Searches only up to the first closing brace after the class start, i.e. to the end of the
      // xml class body.
      Matcher m = field.matcher(java.substring(start, java.indexOf("}", start)));
      StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
      while (m.find()) if (navGraphs.contains(m.group(1)))
        nav.append("        public static final int ").append(m.group(1)).append("=").append(m.group(2)).append(";\n");
      nav.append("    }\n");
      // The navigation class is placed right before the xml class: the text before start already
      // ends with the xml class's indentation, so nav's leading spaces are stripped and four
      // spaces indent the xml class again.
      Files.writeString(f, java.substring(0, start) + nav.toString().stripLeading() + "    " + java.substring(start));
    }
  }

  /** Copies every source file under src/main/java that pom.xml's left-out list does not name. */
  static void mirrorSources() throws IOException {
    String pom = Files.readString(Paths.get("pom.xml"));
    // DOTALL lets the list span lines; entries are whitespace-separated paths relative to
    // src/main/java using forward slashes.
    Matcher m = Pattern.compile("<app.left.out>(.*?)</app.left.out>", Pattern.DOTALL).matcher(pom);
    Set<String> leftOut = new HashSet<>();
    // APP_ALL=1 builds every file (to see all the compiler's errors at once)
    if (m.find() && !"1".equals(System.getenv("APP_ALL"))) for (String l : m.group(1).split("\\s+")) if (!l.isBlank()) leftOut.add(l.trim());
    Path src = Paths.get("src/main/java"), out = TARGET.resolve("generated-sources/app");
    // Clearing the mirror first makes files newly left out or deleted disappear from the build.
    deleteTree(out);
    int n = 0;
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        // Backslashes become slashes so the names match the pom's list on any platform.
        String rel = src.relativize(f).toString().replace('\\', '/');
        if (leftOut.contains(rel)) continue;
        Path to = out.resolve(rel);
        Files.createDirectories(to.getParent());
        // No replace option is needed because the target tree was just cleared.
        Files.copy(f, to);
        n++;
      }
    }
    System.out.println("[android-prep] " + n + " source files in the build, " + leftOut.size() + " left out");
  }

  static void writeServices(Map<String, ByteArrayOutputStream> services, Path dir) throws IOException {
    for (Map.Entry<String, ByteArrayOutputStream> e : services.entrySet()) {
      Path out = dir.resolve(e.getKey());
      Files.createDirectories(out.getParent());
      // Each service file is written once with the contents of all jars that carried it.
      Files.write(out, e.getValue().toByteArray());
    }
  }

  static void unpackJar(InputStream in, Map<String, ByteArrayOutputStream> services, Path dir) throws IOException {
    ZipInputStream zin = new ZipInputStream(new BufferedInputStream(in));
    for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
      String n = e.getName();
      // Jar manifests and module-info classes are not copied into the shared directory.
      if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
      if (n.startsWith("META-INF/services/")) {
        ByteArrayOutputStream b = services.computeIfAbsent(n, k -> new ByteArrayOutputStream());
        // A newline is appended after each jar's copy so its last line does not run into the first
        // line of the next jar's copy.
        b.write(zin.readAllBytes()); b.write('\n');
        continue;
      }
      Path out = dir.resolve(n);
      Files.createDirectories(out.getParent());
      // A class present in several jars keeps the copy from the jar unpacked last.
      Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
    }
  }

  // public resources of the framework aapt links against ("attr/lStar", "color/system_accent1_10", ...)
  static Set<String> frameworkPublic() throws Exception {
    Path cache = WORK.resolve("framework-public.txt");
    // Runs aapt dump resources on the framework and keeps the type/name of every spec line whose
    // flags equal the value in the pattern.
    Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
    Set<String> s = new HashSet<>();
    Pattern pat = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+): flags=0x40000000");
    try (BufferedReader r = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
      for (String line; (line = r.readLine()) != null; ) { Matcher m = pat.matcher(line); if (m.find()) s.add(m.group(1)); }
    }
    p.waitFor();
    // A sorted copy of the names is written to target/android/framework-public.txt.
    Files.write(cache, new TreeSet<>(s));
    return s;
  }

  /**
   * Takes the API number of a -vN qualifier followed by '-' or the end of the name, e.g. 31 from
   * "values-v31".
   */
  static final Pattern QUAL_API = Pattern.compile("-v(\\d+)(?:-|$)");
  /**
   * An <attr> naming an android: attribute, with a format attribute allowed before or after the
   * name.
   */
  static final Pattern STYLEABLE_ATTR = Pattern.compile("<attr (?:format=\"[^\"]*\" )?name=\"android:([A-Za-z0-9_]+)\"(?: format=\"[^\"]*\")?\\s*/>");
  static final Pattern PLUS_ID = Pattern.compile("\"@\\+id/([A-Za-z0-9_.]+)\"");
  static final Set<String> IDS = new TreeSet<>();
  /**
   * A dimen whose value ends in % or %p, which is rewritten as a fraction-typed item.
   */
  static final Pattern FRACTION_DIMEN = Pattern.compile("<dimen name=\"([^\"]+)\">\\s*([-0-9.]+%p?)\\s*</dimen>");
  static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  static final Pattern ID_TAG = Pattern.compile("<id name=\"([^\"]+)\"\\s*(?:/>|>\\s*</id>)");
  static final Pattern ITEM_ANDROID = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");
  /**
   * An item whose whole value is one android: reference; groups are sigil, optional star, optional
   * type and name, as refOk expects.
   */
  static final Pattern ITEM_ANY = Pattern.compile("\\s*<item name=\"[^\"]+\"[^>]*>\\s*([@?])(\\*?)android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)\\s*</item>");
  static final Pattern XML_ATTR = Pattern.compile("\\s+android:([A-Za-z0-9_]+)=\"([^\"]*)\"");
  static final Pattern REF = Pattern.compile("^([@?])(\\*?)android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)$");

  static void fixRes(Path res, Set<String> fw, Set<String> placeholders) throws Exception {
    List<Path> dirs;
    // The top-level resource directories of one library.
    try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
    // aapt2 <macro>: remember the values, drop the elements, substitute @macro/NAME below
    Map<String, String> macros = new HashMap<>();
    // Macros are gathered from every values directory before any file is rewritten, so a reference
    // is replaced whatever directory its file is in.
    for (Path d : dirs) {
      if (!d.getFileName().toString().startsWith("values")) continue;
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.collect(Collectors.toList())) {
          String x = Files.readString(f, StandardCharsets.UTF_8);
          if (!x.contains("<macro")) continue;
          // Each macro element, with its leading whitespace, is removed, and its trimmed text is
          // kept under its name.
          Files.writeString(f, replace(x, MACRO, mm -> { macros.put(mm.group(1), mm.group(2).trim()); return ""; }), StandardCharsets.UTF_8);
        }
      }
    }
    Pattern macroRef = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    for (Path d : dirs) {
      Matcher m = QUAL_API.matcher(d.getFileName().toString());
      // The whole directory is deleted, so its files are never read below.
      if (m.find() && Integer.parseInt(m.group(1)) > MAX_API) { deleteTree(d); continue; }
      boolean values = d.getFileName().toString().startsWith("values");
      List<Path> files;
      try (Stream<Path> s = Files.list(d)) { files = s.filter(f -> f.toString().endsWith(".xml")).collect(Collectors.toList()); }
      for (Path f : files) {
        String x = Files.readString(f, StandardCharsets.UTF_8), y = x;
        // A reference to an unknown macro is left as it stands.
        if (!macros.isEmpty()) y = replace(y, macroRef, mm -> macros.getOrDefault(mm.group(1), mm.group(0)));
        if (values) {
          // E.g. <dimen name="x">50%p</dimen> becomes <item name="x" type="dimen"
          // format="fraction">50%p</item>.
          y = replace(y, FRACTION_DIMEN, mm -> "<item name=\"" + mm.group(1) + "\" type=\"dimen\" format=\"fraction\">" + mm.group(2) + "</item>");
          // A bare <id name="x"/> becomes <item type="id" name="x"/>.
          y = replace(y, ID_TAG, mm -> "<item type=\"id\" name=\"" + mm.group(1) + "\"/>");
          y = replace(y, STYLEABLE_ATTR, mm -> {
            // An attr the framework declares public keeps its android: name; any other becomes the
            // placeholder, e.g. android:lStar becomes android_lStar.
            if (fw.contains("attr/" + mm.group(1))) return "<attr name=\"android:" + mm.group(1) + "\"/>";
            placeholders.add("android_" + mm.group(1));
            return "<attr name=\"android_" + mm.group(1) + "\"/>";
          });
          // A style item setting an android: attribute unknown to the framework is removed whole.
          y = replace(y, ITEM_ANDROID, mm -> fw.contains("attr/" + mm.group(1)) ? mm.group(0) : "");
          // A style item whose value points at a non-public framework resource is removed whole.
          y = replace(y, ITEM_ANY, mm -> refOk(mm.group(1), mm.group(2), mm.group(3), mm.group(4), fw) ? mm.group(0) : "");
        } else {
          // In layouts, drawables and other XML, an android: attribute is dropped when the
          // framework lacks it or when its whole value is a reference refOk rejects.
          y = replace(y, XML_ATTR, mm -> {
            if (!fw.contains("attr/" + mm.group(1))) return "";
            Matcher r = REF.matcher(mm.group(2).trim());
            if (r.matches() && !refOk(r.group(1), r.group(2), r.group(3), r.group(4), fw)) return "";
            return mm.group(0);
          });
        }
        // Ids are gathered from the rewritten text, so they end up in the compat ids list.
        Matcher idm = PLUS_ID.matcher(y);
        while (idm.find()) IDS.add(idm.group(1));
        if (!y.equals(x)) Files.writeString(f, y, StandardCharsets.UTF_8);
        // Extraction parses the file just written, so it sees the rewritten attributes.
        if (!values && y.contains("http://schemas.android.com/aapt")) extractInline(f);
      }
    }
  }

  // aapt2 inline resources: <E><aapt:attr name="android:X"><child/></aapt:attr></E> becomes
  // <E android:X="@type/file__n"/> plus a separate res/type[-qualifiers]/file__n.xml holding <child/>.
  static final String AAPT_NS = "http://schemas.android.com/aapt";
  static void extractInline(Path f) throws Exception {
    javax.xml.parsers.DocumentBuilderFactory dbf = javax.xml.parsers.DocumentBuilderFactory.newInstance();
    dbf.setNamespaceAware(true);
    org.w3c.dom.Document doc = dbf.newDocumentBuilder().parse(f.toFile());
    org.w3c.dom.Element root = doc.getDocumentElement();
    String base = f.getFileName().toString().replaceAll("\\.xml$", "");
    String dirName = f.getParent().getFileName().toString();
    // The qualifier suffix of the directory carries over, e.g. drawable-v24/ic.xml with one inline
    // animation yields animator-v24/ic__0.xml.
    String quals = dirName.contains("-") ? dirName.substring(dirName.indexOf('-')) : "";
    // A one-element array lets the recursion share and advance one counter, so the names within
    // one file never repeat.
    int[] counter = {0};
    extractIn(root, root, f.getParent().getParent(), base, quals, counter);
    // The aapt namespace declaration is removed once every aapt:attr element has been replaced.
    root.removeAttribute("xmlns:aapt");
    write(doc, f);
  }

  static void extractIn(org.w3c.dom.Element el, org.w3c.dom.Element root, Path res, String base, String quals, int[] counter) throws Exception {
    List<org.w3c.dom.Element> kids = new ArrayList<>();
    for (org.w3c.dom.Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof org.w3c.dom.Element) kids.add((org.w3c.dom.Element) n);
    // Children are handled first, so an inline resource nested in another is split out before its
    // enclosing resource is copied.
    for (org.w3c.dom.Element k : kids) extractIn(k, root, res, base, quals, counter); // innermost first
    // Only aapt:attr elements are replaced; every other element is just traversed.
    if (!AAPT_NS.equals(el.getNamespaceURI()) || !"attr".equals(el.getLocalName())) return;
    org.w3c.dom.Element child = null;
    for (org.w3c.dom.Node n = el.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof org.w3c.dom.Element) { child = (org.w3c.dom.Element) n; break; }
    org.w3c.dom.Element parent = (org.w3c.dom.Element) el.getParentNode();
    String tag = child.getLocalName();
    // The new file's resource type follows the child's tag: animator tags give animator, gradient
    // gives color, a tag ending in Interpolator gives interpolator, and anything else gives
    // drawable.
    String type = Set.of("objectAnimator", "animator", "set", "propertyValuesHolder").contains(tag) ? "animator"
        : tag.equals("gradient") ? "color" : tag.endsWith("Interpolator") ? "interpolator" : "drawable";
    String name = base + "__" + (counter[0]++);
    org.w3c.dom.Document nd = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    org.w3c.dom.Element copy = (org.w3c.dom.Element) nd.importNode(child, true);
    org.w3c.dom.NamedNodeMap ra = root.getAttributes();
    // The root's namespace declarations, except the aapt one and those the copy already has, are
    // copied so the new file's prefixes still resolve.
    for (int i = 0; i < ra.getLength(); i++) {
      org.w3c.dom.Node a = ra.item(i);
      if (a.getNodeName().startsWith("xmlns:") && !a.getNodeValue().equals(AAPT_NS) && !copy.hasAttribute(a.getNodeName()))
        copy.setAttributeNS("http://www.w3.org/2000/xmlns/", a.getNodeName(), a.getNodeValue());
    }
    nd.appendChild(copy);
    Path out = res.resolve(type + quals).resolve(name + ".xml");
    Files.createDirectories(out.getParent());
    write(nd, out);
    String attr = el.getAttribute("name"); // e.g. android:animation
    // The attribute goes into the android namespace when its name has the android: prefix and into
    // res-auto otherwise, and points at the new file.
    String ns = attr.startsWith("android:") ? "http://schemas.android.com/apk/res/android" : "http://schemas.android.com/apk/res-auto";
    parent.setAttributeNS(ns, attr, "@" + type + "/" + name);
    parent.removeChild(el);
  }

  static void write(org.w3c.dom.Document d, Path out) throws Exception {
    // An identity transform serializes the DOM as is, overwriting the target file.
    javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
    t.transform(new javax.xml.transform.dom.DOMSource(d), new javax.xml.transform.stream.StreamResult(out.toFile()));
  }

  static boolean refOk(String sigil, String star, String type, String name, Set<String> fw) {
    if (!star.isEmpty()) return true; // private framework refs: leave to aapt
    // Without an explicit type, a '?' reference names an attr and an '@' reference cannot be
    // checked, so it is kept.
    if (type == null) type = sigil.equals("?") ? "attr" : null;
    if (type == null) return true;
    // E.g. "@android:color/white" is kept only when color/white is public in the framework.
    return fw.contains(type + "/" + name);
  }

  interface Fn { String apply(Matcher m); }
  static String replace(String s, Pattern p, Fn fn) {
    Matcher m = p.matcher(s);
    StringBuilder b = new StringBuilder();
    while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(fn.apply(m)));
    m.appendTail(b);
    return b.toString();
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // Deepest paths sort first in reverse order, so files are deleted before the directories that
    // contain them.
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
