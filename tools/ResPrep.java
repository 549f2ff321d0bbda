/*
 * ResPrep: the Android step of the build, run by exec-maven-plugin in generate-sources:
 *
 *   java tools/ResPrep.java target/aars.txt        (from the project root; target/aars.txt = AAR paths)
 *
 * 1. unpacks each AAR's classes.jar + libs/*.jar into target/classes (the files are listed in
 *    target/android/unpacked.txt and removed again on the next run);
 * 2. copies each AAR's res/ to target/android/lib-res/<lib> and fixes it for Debian's aapt v1 against the
 *    API 29 framework (aapt2 shorthands, macros, fractions, forward ids, inline <aapt:attr>, -v30+ folders,
 *    android: attributes newer than API 29); library symbols left without a resource (only defined in
 *    dropped folders) get placeholders in target/android/placeholder-res;
 * 3. merges AAR assets + src/main/assets into target/android/assets;
 * 4. runs one aapt command -> target/android/resources.ap_ + R.txt (command in target/android/aapt-command.txt);
 * 5. writes R.java for the app package (every symbol, final) and for each library package (its own R.txt
 *    symbols, non-final), with the android: attrs removed in step 2 put back into the styleable arrays
 *    with their real ids, and compiles them into target/classes;
 * 6. writes target/generated-test-resources/android/com/android/tools/test_config.properties for Robolectric.
 * It does nothing when no input changed (target/android/stamp.txt).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.tools.ToolProvider;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class ResPrep {
    static final Path TARGET = Path.of("target"), OUT = TARGET.resolve("android"), CLASSES = TARGET.resolve("classes");
    static final Path MANIFEST = Path.of("src/main/AndroidManifest.xml"), APP_RES = Path.of("src/main/res"),
            APP_ASSETS = Path.of("src/main/assets"), SELF = Path.of("tools/ResPrep.java"),
            TEST_CONFIG = TARGET.resolve("generated-test-resources/android/com/android/tools/test_config.properties");
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static final int MAX_API = 29; // the API level of FRAMEWORK
    static final String AAPT_NS = "http://schemas.android.com/aapt", XMLNS = "http://www.w3.org/2000/xmlns/";
    static final Pattern VALUE_DEF = Pattern.compile("<(color|dimen|string|style|bool|integer|attr|plurals|string-array"
            + "|integer-array|array|fraction|drawable|id|item|enum|flag)\\s[^>]*?name=\"([^\":]+)\"[^>]*>");

    /** An AAR: short name, manifest package, R.txt lines, and every zip entry. */
    record Lib(String name, String pkg, List<String> rtxt, Map<String, byte[]> files) {}

    static final Set<String> framework = new HashSet<>(); // public framework resources, "attr/name"
    static final Map<String, String> macros = new HashMap<>();
    static final Set<String> removedAttrs = new HashSet<>(); // "Styleable/android_attr"
    static final Set<String> kept = new HashSet<>(); // "type/name" (R.txt spelling) defined by app or fixed library res

    public static void main(String[] args) throws Exception {
        long start = System.currentTimeMillis();
        List<Path> aars = Arrays.stream(Files.readString(Path.of(args[0])).trim().split(File.pathSeparator))
                .filter(s -> !s.isBlank()).map(Path::of).sorted().toList();
        String appPkg = attr(Files.readString(MANIFEST), "package");
        String stamp = stamp(aars);
        Path stampFile = OUT.resolve("stamp.txt");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp) && upToDate(appPkg)) {
            System.out.println("ResPrep: up to date");
            return;
        }
        Files.deleteIfExists(stampFile);
        List<Lib> libs = new ArrayList<>();
        for (Path aar : aars) libs.add(readLib(aar));
        List<String> unpacked = unpack(libs);
        readFramework();
        List<Path> resDirs = prepareResources(libs);
        mergeAssets(libs);
        Map<String, Map<String, String>> table = aapt(resDirs, libs);
        putBackRemovedAttrs(table, libs);
        unpacked.addAll(writeRClasses(appPkg, table, libs));
        Files.write(OUT.resolve("unpacked.txt"), unpacked);
        Files.createDirectories(TEST_CONFIG.getParent());
        Files.writeString(TEST_CONFIG, "android_merged_manifest=" + MANIFEST.toAbsolutePath() + "\n"
                + "android_resource_apk=" + OUT.resolve("resources.ap_").toAbsolutePath() + "\n"
                + "android_merged_assets=" + OUT.resolve("assets").toAbsolutePath() + "\n"
                + "android_custom_package=" + appPkg + "\n");
        Files.writeString(stampFile, stamp);
        System.out.printf("ResPrep: %d AARs, %d resource dirs, %d ms%n", aars.size(), resDirs.size(),
                System.currentTimeMillis() - start);
    }

    /** Path, size and time of every input. */
    static String stamp(List<Path> aars) throws IOException {
        List<Path> files = new ArrayList<>(List.of(SELF, MANIFEST));
        files.addAll(aars);
        files.addAll(walk(APP_RES));
        files.addAll(walk(APP_ASSETS));
        StringBuilder b = new StringBuilder("java " + System.getProperty("java.version") + "\n");
        for (Path f : files) b.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f)).append('\n');
        return b.toString();
    }

    static boolean upToDate(String appPkg) throws IOException {
        Path list = OUT.resolve("unpacked.txt");
        for (Path p : List.of(list, OUT.resolve("resources.ap_"), TEST_CONFIG, CLASSES.resolve(appPkg.replace('.', '/') + "/R.class"))) {
            if (!Files.exists(p)) return false;
        }
        for (String f : Files.readAllLines(list)) if (!Files.exists(CLASSES.resolve(f))) return false;
        return true;
    }

    static Lib readLib(Path aar) throws IOException {
        Map<String, byte[]> files = new LinkedHashMap<>();
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                if (!e.isDirectory()) try (InputStream in = zip.getInputStream(e)) { files.put(e.getName(), in.readAllBytes()); }
            }
        }
        // .../<group>/<artifact>/<version>/<artifact>-<version>.aar -> "<last group segment>.<artifact>-<version>"
        String name = aar.getParent().getParent().getParent().getFileName() + "." + aar.getFileName().toString().replace(".aar", "");
        String r = files.containsKey("R.txt") ? utf8(files.get("R.txt")) : "";
        return new Lib(name, attr(utf8(files.getOrDefault("AndroidManifest.xml", new byte[0])), "package"),
                r.lines().filter(l -> !l.isBlank()).toList(), files);
    }

    // ---------------------------------------------------------------- classes

    /** Unzips classes.jar and libs/*.jar of every AAR into target/classes; returns the files written. */
    static List<String> unpack(List<Lib> libs) throws IOException {
        Path list = OUT.resolve("unpacked.txt");
        if (Files.exists(list)) for (String f : Files.readAllLines(list)) Files.deleteIfExists(CLASSES.resolve(f));
        Set<String> written = new LinkedHashSet<>();
        Map<String, String> services = new TreeMap<>(); // META-INF/services files are concatenated
        for (Lib lib : libs) for (var jar : lib.files().entrySet()) {
            if (!jar.getKey().equals("classes.jar") && !jar.getKey().matches("libs/[^/]+\\.jar")) continue;
            try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(jar.getValue()))) {
                for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                    String name = e.getName();
                    if (e.isDirectory() || name.endsWith("module-info.class") || name.startsWith("META-INF/versions/")
                            || name.matches("META-INF/(MANIFEST\\.MF|[^/]+\\.(SF|RSA|DSA))")) continue;
                    if (name.startsWith("META-INF/services/")) {
                        services.merge(name, utf8(in.readAllBytes()) + "\n", String::concat);
                    } else {
                        write(CLASSES.resolve(name), in.readAllBytes());
                        written.add(name);
                    }
                }
            }
        }
        for (var s : services.entrySet()) {
            write(CLASSES.resolve(s.getKey()), s.getValue().getBytes(StandardCharsets.UTF_8));
            written.add(s.getKey());
        }
        return new ArrayList<>(written);
    }

    // ---------------------------------------------------------------- resources

    static void readFramework() throws Exception {
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)")
                .matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) if ((Long.parseLong(m.group(2), 16) & 0x40000000) != 0) framework.add(m.group(1)); // public
        if (p.waitFor() != 0 || framework.isEmpty()) throw new IllegalStateException("aapt dump of " + FRAMEWORK + " failed");
    }

    /** Copies and fixes every AAR's res/; returns the -S directories, highest priority first. */
    static List<Path> prepareResources(List<Lib> libs) throws Exception {
        Path libRes = OUT.resolve("lib-res"), placeholders = OUT.resolve("placeholder-res");
        deleteTree(libRes);
        deleteTree(placeholders);
        Pattern macro = Pattern.compile("(?s)<macro\\s+name=\"([^\"]+)\"[^>]*>(.*?)</macro>");
        for (Lib lib : libs) for (var f : lib.files().entrySet()) {
            if (!f.getKey().matches("res/values[^/]*/.*\\.xml")) continue;
            for (Matcher m = macro.matcher(utf8(f.getValue())); m.find(); ) macros.put(m.group(1), m.group(2).trim());
        }
        List<Path> dirs = new ArrayList<>();
        if (Files.isDirectory(APP_RES)) dirs.add(APP_RES);
        for (Path f : walk(APP_RES)) define(APP_RES.relativize(f).toString().replace(File.separatorChar, '/'), Files.readAllBytes(f));
        for (Lib lib : libs) {
            Path dir = libRes.resolve(lib.name());
            for (var f : lib.files().entrySet()) {
                if (!f.getKey().matches("res/[^/]+/[^/]+")) continue;
                String rel = f.getKey().substring(4), folder = rel.substring(0, rel.indexOf('/'));
                if (Arrays.stream(folder.split("-")).anyMatch(q -> q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > MAX_API)) {
                    continue; // -v30 and up: needs a newer framework
                }
                if (!rel.endsWith(".xml")) {
                    write(dir.resolve(rel), f.getValue());
                    define(rel, f.getValue());
                    continue;
                }
                for (var out : extractInline(dir.resolve(rel), utf8(f.getValue())).entrySet()) {
                    byte[] fixed = (folder.startsWith("values") ? fixValues(out.getValue()) : fixXml(out.getValue()))
                            .getBytes(StandardCharsets.UTF_8);
                    write(out.getKey(), fixed);
                    define(dir.relativize(out.getKey()).toString(), fixed);
                }
            }
            if (Files.isDirectory(dir)) dirs.add(dir);
        }
        Set<String> missing = new TreeSet<>(); // every library symbol needs a resource
        for (Lib lib : libs) for (String line : lib.rtxt()) {
            String[] t = line.split(" ", 4);
            if (!t[1].equals("styleable") && !kept.contains(t[1] + "/" + t[2])) missing.add(t[1] + "/" + t[2]);
        }
        writePlaceholders(placeholders, missing);
        dirs.add(placeholders);
        return dirs;
    }

    /** Records the resources a res file defines as "type/name" in {@link #kept}. */
    static void define(String rel, byte[] bytes) {
        String type = rel.substring(0, rel.indexOf('/')).split("-")[0], file = rel.substring(rel.lastIndexOf('/') + 1);
        String text = file.endsWith(".xml") ? utf8(bytes) : "";
        if (type.equals("values")) {
            for (Matcher m = VALUE_DEF.matcher(text); m.find(); ) {
                String t = m.group(1).equals("item") ? attr(m.group(), "type") : m.group(1);
                if (t != null) kept.add((t.endsWith("array") ? "array" : t.matches("enum|flag") ? "id" : t) + "/"
                        + m.group(2).replace('.', '_'));
            }
            return;
        }
        kept.add(type + "/" + file.substring(0, file.indexOf('.')));
        for (Matcher m = Pattern.compile("@\\+id/([\\w.]+)").matcher(text); m.find(); ) kept.add("id/" + m.group(1));
    }

    static String fixValues(String s) {
        s = inlineMacros(s).replaceAll("(?s)<macro\\b[^>]*?(/>|>.*?</macro>)", "");
        s = s.replaceAll("<id(\\s)", "<item type=\"id\"$1").replace("</id>", "</item>");       // aapt2 <id name=".."/>
        s = s.replaceAll("<dimen(\\s[^>]*)>\\s*(-?[\\d.]+%p?)\\s*</dimen>",                     // <dimen>30%</dimen>
                "<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        s = replace(s, Pattern.compile("(?s)(<declare-styleable\\s+name=\"([^\"]+)\"[^>]*>)(.*?)(</declare-styleable>)"), m -> {
            String styleable = m.group(2).replace('.', '_');
            return m.group(1) + replace(m.group(3), Pattern.compile("(?s)<attr\\s[^>]*?name=\"android:(\\w+)\"[^>]*?(/>|>.*?</attr>)"), a -> {
                if (framework.contains("attr/" + a.group(1))) return "<attr name=\"android:" + a.group(1) + "\"/>"; // no format=
                removedAttrs.add(styleable + "/android_" + a.group(1)); // unknown to API 29: put back into R later
                return "";
            }) + m.group(4);
        });
        s = replace(s, Pattern.compile("(?s)<item\\s[^>]*?name=\"android:(\\w+)\"[^>]*?(/>|>.*?</item>)"),
                m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
        // a framework parent that is not public in API 29: no parent (not the implicit dotted one)
        return replace(s, Pattern.compile("parent=\"@?android:(style/)?([\\w.]+)\""),
                m -> framework.contains("style/" + m.group(2)) ? m.group() : "parent=\"\"");
    }

    static String fixXml(String s) {
        s = inlineMacros(s).replaceAll("\"@id/", "\"@+id/");                                   // forward ids
        return replace(s, Pattern.compile("\\s+android:(\\w+)\\s*=\\s*\"[^\"]*\""),
                m -> framework.contains("attr/" + m.group(1)) ? m.group() : "");
    }

    static String inlineMacros(String s) {
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            s = replace(s, Pattern.compile("@macro/([\\w.]+)"), m -> Objects.requireNonNull(macros.get(m.group(1)), m.group()));
        }
        return s;
    }

    /** Moves inline <aapt:attr> elements into files of their own (<file>__aapt_N.xml), recursively. */
    static Map<Path, String> extractInline(Path file, String xml) throws Exception {
        Map<Path, String> out = new LinkedHashMap<>();
        if (!xml.contains("aapt:attr")) {
            out.put(file, xml);
            return out;
        }
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8)));
        String base = file.getFileName().toString().replace(".xml", "");
        String type = file.getParent().getFileName().toString().split("-")[0];
        List<Element> inline = new ArrayList<>(); // outermost ones; nested ones are handled in the extracted file
        NodeList all = doc.getElementsByTagNameNS(AAPT_NS, "attr");
        for (int i = 0; i < all.getLength(); i++) {
            boolean nested = false;
            for (Node p = all.item(i).getParentNode(); p != null; p = p.getParentNode()) nested |= AAPT_NS.equals(p.getNamespaceURI());
            if (!nested) inline.add((Element) all.item(i));
        }
        for (int n = 0; n < inline.size(); n++) {
            Element e = inline.get(n), parent = (Element) e.getParentNode(), content = null;
            for (Node c = e.getFirstChild(); c != null && content == null; c = c.getNextSibling()) {
                if (c instanceof Element el) content = el;
            }
            String name = base + "__aapt_" + n, attrName = e.getAttribute("name");
            String prefix = attrName.contains(":") ? attrName.substring(0, attrName.indexOf(':')) : null;
            parent.setAttributeNS(prefix == null ? null : e.lookupNamespaceURI(prefix), attrName, "@" + type + "/" + name);
            parent.removeChild(e);
            Document sub = f.newDocumentBuilder().newDocument();
            Element root = (Element) sub.appendChild(sub.importNode(content, true));
            NamedNodeMap ns = doc.getDocumentElement().getAttributes();
            for (int i = 0; i < ns.getLength(); i++) {
                if (XMLNS.equals(ns.item(i).getNamespaceURI())) root.setAttributeNS(XMLNS, ns.item(i).getNodeName(), ns.item(i).getNodeValue());
            }
            out.putAll(extractInline(file.resolveSibling(name + ".xml"), serialize(sub)));
        }
        out.put(file, serialize(doc));
        return out;
    }

    static String serialize(Document doc) throws Exception {
        StringWriter w = new StringWriter();
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(doc), new StreamResult(w));
        return w.toString();
    }

    static void writePlaceholders(Path dir, Set<String> missing) throws IOException {
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        String ns = " xmlns:android=\"http://schemas.android.com/apk/res/android\"/>";
        Map<String, String> files = Map.of("layout", "<View" + ns, "anim", "<set" + ns, "animator", "<set" + ns,
                "interpolator", "<linearInterpolator" + ns, "menu", "<menu" + ns, "transition", "<transitionSet" + ns,
                "font", "<font-family" + ns, "xml", "<placeholder/>", "raw", "");
        for (String r : missing) {
            String type = r.substring(0, r.indexOf('/')), name = r.substring(r.indexOf('/') + 1);
            String value = switch (type) {
                case "color", "drawable", "mipmap" -> type.equals("color") ? "#FF808080" : "#00000000";
                case "dimen" -> "0dp";
                case "fraction" -> "0%";
                case "bool" -> "false";
                case "integer" -> "0";
                case "string", "id" -> "";
                default -> null;
            };
            if (value != null) {
                values.append(String.format("  <item type=\"%s\" name=\"%s\"%s>%s</item>%n", type, name,
                        type.equals("fraction") ? " format=\"fraction\"" : "", value));
            } else if (type.matches("style|attr|array|plurals")) {
                values.append(String.format("  <%s name=\"%s\"%s%n", type, name, type.equals("style") ? " parent=\"\"/>"
                        : type.equals("attr") ? " format=\"reference\"/>" : type.equals("array") ? "/>" : "><item quantity=\"other\"/></plurals>"));
            } else if (files.containsKey(type)) {
                write(dir.resolve(type).resolve(name + (type.equals("raw") ? "" : ".xml")), files.get(type).getBytes(StandardCharsets.UTF_8));
            }
        }
        write(dir.resolve("values/placeholders.xml"), (values + "</resources>\n").getBytes(StandardCharsets.UTF_8));
        if (!missing.isEmpty()) System.out.println("ResPrep: " + missing.size() + " placeholder resources");
    }

    static void mergeAssets(List<Lib> libs) throws IOException {
        Path assets = OUT.resolve("assets");
        deleteTree(assets);
        Files.createDirectories(assets);
        for (Lib lib : libs) for (var f : lib.files().entrySet()) {
            if (f.getKey().startsWith("assets/")) write(assets.resolve(f.getKey().substring(7)), f.getValue());
        }
        for (Path f : walk(APP_ASSETS)) write(assets.resolve(APP_ASSETS.relativize(f).toString()), Files.readAllBytes(f));
    }

    // ---------------------------------------------------------------- aapt and R

    /** Runs aapt; returns the symbol table type -> name -> value from its R.txt. */
    static Map<String, Map<String, String>> aapt(List<Path> resDirs, List<Lib> libs) throws Exception {
        Path gen = OUT.resolve("aapt-out");
        deleteTree(gen);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-M", MANIFEST.toString(), "-I", FRAMEWORK, "-J", gen.toString(), "--output-text-symbols", gen.toString(),
                "-F", OUT.resolve("resources.ap_").toString(), "-A", OUT.resolve("assets").toString()));
        for (Path d : resDirs) cmd.addAll(List.of("-S", d.toString()));
        Files.writeString(OUT.resolve("aapt-command.txt"), String.join(" \\\n  ", cmd) + "\n");
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String log = new String(p.getInputStream().readAllBytes());
        if (p.waitFor() != 0) {
            System.err.println(log);
            throw new IllegalStateException("aapt failed (command in " + OUT.resolve("aapt-command.txt") + ")");
        }
        Map<String, Map<String, String>> table = new TreeMap<>();
        for (String line : Files.readAllLines(gen.resolve("R.txt"))) {
            String[] t = line.split(" ", 4);
            table.computeIfAbsent(t[1], k -> new LinkedHashMap<>()).put(t[2], t[3]);
        }
        return table;
    }

    /** Puts the android: attrs that aapt v1 did not know back into the styleable arrays, with their real ids. */
    static void putBackRemovedAttrs(Map<String, Map<String, String>> table, List<Lib> libs) {
        Map<String, String> ids = new HashMap<>(); // "Styleable/android_x" -> id, from the libraries' own R.txt
        for (Lib lib : libs) styleables(lib.rtxt()).forEach((s, st) -> st.children().forEach((child, i) -> {
            if (child.startsWith("android_") && i < st.ids().size()) ids.put(s + "/" + child, st.ids().get(i));
        }));
        Map<String, String> sty = table.computeIfAbsent("styleable", k -> new LinkedHashMap<>());
        List<String> lines = sty.entrySet().stream().map(e -> (e.getValue().startsWith("{") ? "int[]" : "int")
                + " styleable " + e.getKey() + " " + e.getValue()).toList();
        styleables(lines).forEach((s, st) -> {
            TreeMap<Long, String> attrs = new TreeMap<>(); // id -> child, sorted by id as aapt does
            st.children().forEach((child, i) -> attrs.put(Long.decode(st.ids().get(i)), child));
            for (String r : removedAttrs) {
                String child = r.substring(r.indexOf('/') + 1);
                if (r.startsWith(s + "/") && ids.containsKey(r) && !st.children().containsKey(child)) attrs.put(Long.decode(ids.get(r)), child);
            }
            if (attrs.size() == st.children().size()) return;
            int i = 0;
            for (String child : attrs.values()) sty.put(s + "_" + child, String.valueOf(i++));
            sty.put(s, attrs.keySet().stream().map(id -> String.format("0x%08x", id)).collect(Collectors.joining(", ", "{ ", " }")));
        });
    }

    record Styleable(List<String> ids, Map<String, Integer> children) {}

    /** The styleables of an R.txt: each array line is followed by its index lines. */
    static Map<String, Styleable> styleables(List<String> rtxt) {
        Map<String, Styleable> m = new LinkedHashMap<>();
        String name = null;
        for (String line : rtxt) {
            String[] t = line.split(" ", 4);
            if (!t[1].equals("styleable")) continue;
            if (t[0].equals("int[]")) {
                String body = t[3].replaceAll("[{}\\s]", "");
                m.put(name = t[2], new Styleable(body.isEmpty() ? List.of() : List.of(body.split(",")), new LinkedHashMap<>()));
            } else if (name != null && t[2].startsWith(name + "_")) {
                m.get(name).children().put(t[2].substring(name.length() + 1), Integer.parseInt(t[3].trim()));
            }
        }
        return m;
    }

    /** Writes and compiles R.java for the app (all symbols, final) and every library package; returns the class files. */
    static List<String> writeRClasses(String appPkg, Map<String, Map<String, String>> table, List<Lib> libs) throws IOException {
        Map<String, Map<String, Set<String>>> byPkg = new TreeMap<>(); // package -> type -> names
        table.forEach((type, names) -> byPkg.computeIfAbsent(appPkg, k -> new TreeMap<>()).put(type, names.keySet()));
        Set<String> lost = new TreeSet<>();
        for (Lib lib : libs) {
            if (lib.pkg() == null || lib.pkg().equals(appPkg)) continue;
            for (String line : lib.rtxt()) {
                String[] t = line.split(" ", 4);
                if (!table.getOrDefault(t[1], Map.of()).containsKey(t[2])) lost.add(t[1] + "/" + t[2]);
                else byPkg.computeIfAbsent(lib.pkg(), k -> new TreeMap<>()).computeIfAbsent(t[1], k -> new TreeSet<>()).add(t[2]);
            }
        }
        if (!lost.isEmpty()) System.err.println("ResPrep: library symbols without a resource: " + lost);
        Path src = TARGET.resolve("generated-sources/r");
        deleteTree(src);
        List<String> args = new ArrayList<>(List.of("-d", CLASSES.toString(), "-nowarn", "-proc:none", "--release", "17"));
        List<String> classes = new ArrayList<>();
        for (var pkg : byPkg.entrySet()) {
            String mod = pkg.getKey().equals(appPkg) ? "public static final " : "public static ", dir = pkg.getKey().replace('.', '/');
            StringBuilder b = new StringBuilder("/* Generated by tools/ResPrep.java */\npackage " + pkg.getKey() + ";\n\npublic final class R {\n");
            classes.add(dir + "/R.class");
            for (var type : pkg.getValue().entrySet()) {
                b.append("  public static final class ").append(type.getKey()).append(" {\n");
                for (String name : type.getValue()) {
                    String v = table.get(type.getKey()).get(name);
                    b.append("    ").append(mod).append(v.startsWith("{") ? "int[] " : "int ").append(name).append(" = ").append(v).append(";\n");
                }
                b.append("  }\n");
                classes.add(dir + "/R$" + type.getKey() + ".class");
            }
            Path f = src.resolve(dir).resolve("R.java");
            write(f, b.append("}\n").toString().getBytes(StandardCharsets.UTF_8));
            args.add(f.toString());
        }
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0) {
            throw new IllegalStateException("compiling R classes failed");
        }
        return classes;
    }

    // ---------------------------------------------------------------- helpers

    static String replace(String s, Pattern p, Function<Matcher, String> f) {
        Matcher m = p.matcher(s);
        StringBuilder b = new StringBuilder();
        while (m.find()) m.appendReplacement(b, Matcher.quoteReplacement(f.apply(m)));
        return m.appendTail(b).toString();
    }

    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]*)\"").matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static String utf8(byte[] b) { return new String(b, StandardCharsets.UTF_8); }

    static void write(Path to, byte[] bytes) throws IOException {
        Files.createDirectories(to.getParent());
        Files.write(to, bytes);
    }

    static List<Path> walk(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
