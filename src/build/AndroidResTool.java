import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build helper for linking Android resources with Debian's aapt (v1, Android 10) in a Maven build.
 * Run with the JDK's single-file launcher: java src/build/AndroidResTool.java <command> ...
 *
 * Commands: unaar, filter, rjava, relocate (each described at its method or class).
 *
 * java AndroidResTool.java filter <framework-public.txt> <maxApi> <outDir> <aarDir>...
 * Copies the res/ folders of unpacked AARs into a form that aapt v1 can link.
 *   framework-public.txt: lines "type/name" of the public resources of the framework-res.apk aapt links against.
 * For each aarDir with a res/ folder, writes <outDir>/<basename(aarDir)>/res and prints that path.
 * Changes made (only where needed; other files are copied byte for byte):
 *  - drops resource folders qualified -vNN with NN > maxApi (e.g. values-v31, color-v31, values-v34);
 *  - <id name="x"/> becomes <item type="id" name="x"/>, and <dimen name="x">30%</dimen> <item type="dimen" ...>;
 *  - <macro name="m">v</macro> is removed and every @macro/m is replaced by v (material 1.9+);
 *  - <overlayable>, <staging-public-group>, <staging-public-group-final> are removed;
 *  - a repeated <attr name="..."/> inside one <declare-styleable> is dropped, and a framework attr listed there
 *    loses its format/values (constraintlayout re-declares android:translationX with format="dimension");
 *  - framework attributes/resources aapt's framework-res.apk does not have (android:lStar, ...) are removed:
 *    android:X attributes on elements, <item name="android:X"> in styles, <attr name="android:X"/> in styleables,
 *    and style items / attributes whose value references an unknown @android:type/name or ?android:attr/name;
 *  - in layouts and other XML files, a reference @id/x becomes @+id/x (aapt v1 rejects forward references);
 *  - inline <aapt:attr name="..."><child/></aapt:attr> is moved to its own file <file>__<n>.xml beside the
 *    parent file, and the parent gets the attribute as a reference (what aapt2 does).
 */
public class AndroidResTool {
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    static final Pattern VERSION = Pattern.compile("-v(\\d+)$");
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern FW_REF = Pattern.compile("^[@?]\\+?(?:\\*)?android:(?:([a-z\\-]+)/)?([A-Za-z0-9_.]+)$");
    static Set<String> framework = new HashSet<>();
    static Map<String, String> macros = new HashMap<>();
    static int maxApi;
    static int changedFiles, droppedDirs, removedAttrs, extracted;

    public static void main(String[] args) throws Exception {
        String cmd = args[0];
        args = Arrays.copyOfRange(args, 1, args.length);
        switch (cmd) {
            case "filter": filter(args); break;
            case "rjava": RJava.main(args); break;
            case "relocate": Relocate.main(args); break;
            case "unaar": unaar(args); break;
            default: throw new IllegalArgumentException("unknown command " + cmd);
        }
    }

    /** unaar <extractDir> <classesOut> <aar>...: unzips each AAR into extractDir/<file name without .aar>/, and
     *  gathers the classes of its classes.jar and libs/*.jar into classesOut: a jar file when classesOut ends with
     *  .jar, else a folder. Leaves out META-INF/MANIFEST.MF, module-info.class and META-INF/versions/; where two
     *  AARs hold the same entry, the first (in argument order) wins. */
    static void unaar(String[] args) throws Exception {
        Path extract = Paths.get(args[0]), classes = Paths.get(args[1]);
        boolean toJar = args[1].endsWith(".jar");
        java.util.zip.ZipOutputStream jar = null;
        if (toJar) { Files.createDirectories(classes.getParent()); jar = new java.util.zip.ZipOutputStream(Files.newOutputStream(classes)); }
        Set<String> seen = new HashSet<>();
        int files = 0;
        try {
            for (int i = 2; i < args.length; i++) {
                Path aar = Paths.get(args[i]);
                Path dir = extract.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
                try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(aar.toFile())) {
                    for (java.util.zip.ZipEntry e : Collections.list(z.entries())) {
                        if (e.isDirectory()) continue;
                        Path o = dir.resolve(e.getName()).normalize();
                        if (!o.startsWith(dir)) continue;
                        Files.createDirectories(o.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING); }
                        if (e.getName().equals("classes.jar") || (e.getName().startsWith("libs/") && e.getName().endsWith(".jar")))
                            files += copyClasses(o, classes, jar, seen);
                    }
                }
            }
        } finally {
            if (jar != null) jar.close();
        }
        System.err.printf("AndroidResTool unaar: %d AARs, %d class-path files into %s%n", args.length - 2, files, classes);
    }

    static int copyClasses(Path from, Path out, java.util.zip.ZipOutputStream jar, Set<String> seen) throws IOException {
        int files = 0;
        try (java.util.zip.ZipFile z = new java.util.zip.ZipFile(from.toFile())) {
            for (java.util.zip.ZipEntry e : Collections.list(z.entries())) {
                String n = e.getName();
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")) continue;
                if (!seen.add(n)) continue;
                try (InputStream in = z.getInputStream(e)) {
                    if (jar != null) {
                        jar.putNextEntry(new java.util.zip.ZipEntry(n));
                        in.transferTo(jar);
                        jar.closeEntry();
                    } else {
                        Path o = out.resolve(n).normalize();
                        if (!o.startsWith(out)) continue;
                        Files.createDirectories(o.getParent());
                        Files.copy(in, o, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                files++;
            }
        }
        return files;
    }

    static void filter(String[] args) throws Exception {
        framework.addAll(Files.readAllLines(Paths.get(args[0])));
        maxApi = Integer.parseInt(args[1]);
        Path out = Paths.get(args[2]);
        List<Path> aars = new ArrayList<>();
        for (int i = 3; i < args.length; i++) if (Files.isDirectory(Paths.get(args[i], "res"))) aars.add(Paths.get(args[i]));
        // pass 1: collect macros
        for (Path aar : aars) for (Path f : listXml(aar.resolve("res"))) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            String s = Files.readString(f);
            if (!s.contains("<macro")) continue;
            Document d = parse(f);
            NodeList nl = d.getDocumentElement().getElementsByTagName("macro");
            for (int i = 0; i < nl.getLength(); i++) {
                Element m = (Element) nl.item(i);
                macros.put(m.getAttribute("name"), m.getTextContent().trim());
            }
        }
        for (Path aar : aars) {
            Path dst = out.resolve(aar.getFileName().toString()).resolve("res");
            copyRes(aar.resolve("res"), dst);
            System.out.println(dst);
        }
        System.err.printf("AndroidResTool filter: %d aars with res, %d macros, %d folders dropped, %d files rewritten, %d attributes/items removed, %d inline aapt:attr extracted%n",
                aars.size(), macros.size(), droppedDirs, changedFiles, removedAttrs, extracted);
    }

    static List<Path> listXml(Path res) throws IOException {
        List<Path> r = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(res)) {
            for (Path d : ds) if (Files.isDirectory(d)) try (DirectoryStream<Path> fs = Files.newDirectoryStream(d, "*.xml")) { fs.forEach(r::add); }
        }
        Collections.sort(r);
        return r;
    }

    static void copyRes(Path src, Path dst) throws Exception {
        List<Path> dirs = new ArrayList<>();
        try (DirectoryStream<Path> ds = Files.newDirectoryStream(src)) { ds.forEach(dirs::add); }
        Collections.sort(dirs);
        for (Path dir : dirs) {
            if (!Files.isDirectory(dir)) continue;
            String name = dir.getFileName().toString();
            Matcher m = VERSION.matcher(name);
            if (m.find() && Integer.parseInt(m.group(1)) > maxApi) { droppedDirs++; continue; }
            Path outDir = dst.resolve(name);
            Files.createDirectories(outDir);
            String type = name.split("-")[0];
            List<Path> files = new ArrayList<>();
            try (DirectoryStream<Path> fs = Files.newDirectoryStream(dir)) { fs.forEach(files::add); }
            Collections.sort(files);
            for (Path f : files) {
                Path o = outDir.resolve(f.getFileName().toString());
                if (!f.toString().endsWith(".xml") || type.equals("raw")) { Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING); continue; }
                Document d = parse(f);
                boolean changed = type.equals("values") ? fixValues(d) : fixFile(d, type, f.getFileName().toString().replaceFirst("\\.xml$", ""), outDir);
                if (changed) { write(d, o); changedFiles++; }
                else Files.copy(f, o, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static boolean known(String type, String name) { return framework.contains(type + "/" + name); }

    /** true if value references a framework resource that aapt's framework-res.apk lacks */
    static boolean unknownRef(String v) {
        v = v.trim();
        Matcher m = FW_REF.matcher(v);
        if (!m.matches()) return false;
        String type = m.group(1) == null ? "attr" : m.group(1);
        if (v.startsWith("@+") || v.startsWith("@*")) return false;
        return !known(type, m.group(2));
    }

    static String subMacros(String s) {
        for (int i = 0; i < 10 && s.contains("@macro/"); i++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                m.appendReplacement(sb, Matcher.quoteReplacement(v));
            }
            m.appendTail(sb);
            s = sb.toString();
        }
        return s;
    }

    static boolean fixValues(Document d) {
        boolean changed = false;
        Element root = d.getDocumentElement();
        for (Node n = root.getFirstChild(); n != null; ) {
            Node next = n.getNextSibling();
            if (n instanceof Element) {
                Element e = (Element) n;
                String tag = e.getTagName();
                switch (tag) {
                    case "macro": case "overlayable": case "staging-public-group": case "staging-public-group-final":
                        root.removeChild(e); changed = true; break;
                    case "id": {
                        Element item = d.createElement("item");
                        item.setAttribute("type", "id");
                        item.setAttribute("name", e.getAttribute("name"));
                        root.replaceChild(item, e); changed = true; break;
                    }
                    case "dimen": {
                        if (e.getTextContent().trim().endsWith("%")) {
                            Element item = d.createElement("item");
                            item.setAttribute("type", "dimen");
                            item.setAttribute("name", e.getAttribute("name"));
                            item.setTextContent(e.getTextContent().trim());
                            root.replaceChild(item, e); changed = true;
                        }
                        break;
                    }
                    case "declare-styleable": {
                        Set<String> seen = new HashSet<>();
                        for (Node c = e.getFirstChild(); c != null; ) {
                            Node cn = c.getNextSibling();
                            if (c instanceof Element && ((Element) c).getTagName().equals("attr")) {
                                String an = ((Element) c).getAttribute("name");
                                boolean unknownFw = an.startsWith("android:") && !known("attr", an.substring(8));
                                if (!seen.add(an) || unknownFw) { e.removeChild(c); changed = true; removedAttrs++; }
                                else if (an.startsWith("android:") && (((Element) c).hasAttribute("format") || c.hasChildNodes())) {
                                    // a framework attr may only be referenced, not re-declared (aapt v1: "already been defined")
                                    ((Element) c).removeAttribute("format");
                                    while (c.getFirstChild() != null) c.removeChild(c.getFirstChild());
                                    changed = true;
                                }
                            }
                            c = cn;
                        }
                        break;
                    }
                    case "style": {
                        for (Node c = e.getFirstChild(); c != null; ) {
                            Node cn = c.getNextSibling();
                            if (c instanceof Element && ((Element) c).getTagName().equals("item")) {
                                Element it = (Element) c;
                                String an = it.getAttribute("name");
                                String val = it.getTextContent();
                                if ((an.startsWith("android:") && !known("attr", an.substring(8))) || unknownRef(subMacros(val))) {
                                    e.removeChild(c); changed = true; removedAttrs++;
                                }
                            }
                            c = cn;
                        }
                        if (e.hasAttribute("parent") && unknownRef(e.getAttribute("parent"))) {
                            e.removeAttribute("parent"); changed = true; removedAttrs++;
                        }
                        break;
                    }
                    default:
                }
            }
            n = next;
        }
        changed |= subMacrosTree(root);
        return changed;
    }

    static boolean subMacrosTree(Node n) {
        boolean changed = false;
        if (n instanceof Element) {
            NamedNodeMap at = n.getAttributes();
            for (int i = 0; i < at.getLength(); i++) {
                Attr a = (Attr) at.item(i);
                if (a.getValue().contains("@macro/")) { a.setValue(subMacros(a.getValue())); changed = true; }
            }
        } else if (n instanceof Text) {
            String t = n.getNodeValue();
            if (t.contains("@macro/")) { n.setNodeValue(subMacros(t)); changed = true; }
        }
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) changed |= subMacrosTree(c);
        return changed;
    }

    /** layouts, drawables, colors, animators, menus, xml...: attributes, macros, inline aapt:attr */
    static boolean fixFile(Document d, String type, String base, Path outDir) throws Exception {
        boolean changed = subMacrosTree(d.getDocumentElement());
        changed |= fixAttrs(d.getDocumentElement());
        int[] counter = {0};
        changed |= extractInline(d, d.getDocumentElement(), type, base, outDir, counter);
        return changed;
    }

    static boolean fixAttrs(Element e) {
        boolean changed = false;
        NamedNodeMap at = e.getAttributes();
        for (int i = at.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) at.item(i);
            boolean drop = ANDROID_NS.equals(a.getNamespaceURI()) && !known("attr", a.getLocalName());
            drop |= unknownRef(a.getValue());
            if (drop) { e.removeAttributeNode(a); changed = true; removedAttrs++; }
            else if (a.getValue().startsWith("@id/")) { a.setValue("@+" + a.getValue().substring(1)); changed = true; }
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
            if (c instanceof Element) changed |= fixAttrs((Element) c);
        return changed;
    }

    static boolean extractInline(Document d, Element e, String type, String base, Path outDir, int[] counter) throws Exception {
        boolean changed = false;
        for (Node c = e.getFirstChild(); c != null; ) {
            Node next = c.getNextSibling();
            if (c instanceof Element) {
                Element ce = (Element) c;
                if (AAPT_NS.equals(ce.getNamespaceURI()) && "attr".equals(ce.getLocalName())) {
                    Element inner = null;
                    for (Node k = ce.getFirstChild(); k != null; k = k.getNextSibling()) if (k instanceof Element) inner = (Element) k;
                    String name = base + "__" + (counter[0]++);
                    Document nd = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
                    Element copy = (Element) nd.importNode(inner, true);
                    nd.appendChild(copy);
                    // carry the namespace declarations of the parent document
                    NamedNodeMap ra = d.getDocumentElement().getAttributes();
                    for (int i = 0; i < ra.getLength(); i++) {
                        Attr a = (Attr) ra.item(i);
                        if ("http://www.w3.org/2000/xmlns/".equals(a.getNamespaceURI()) && !copy.hasAttribute(a.getName()))
                            copy.setAttributeNS(a.getNamespaceURI(), a.getName(), a.getValue());
                    }
                    int[] sub = {0};
                    fixAttrs(copy);
                    extractInline(nd, copy, type, name, outDir, sub);
                    write(nd, outDir.resolve(name + ".xml"));
                    extracted++;
                    String an = ce.getAttribute("name");
                    String prefix = an.contains(":") ? an.substring(0, an.indexOf(':')) : null;
                    String ns = prefix == null ? null : e.lookupNamespaceURI(prefix);
                    if (ns == null && "android".equals(prefix)) ns = ANDROID_NS;
                    e.setAttributeNS(ns, an, "@" + type + "/" + name);
                    e.removeChild(ce);
                    changed = true;
                } else changed |= extractInline(d, ce, type, base, outDir, counter);
            }
            c = next;
        }
        return changed;
    }

    static Document parse(Path f) throws Exception {
        DocumentBuilderFactory f0 = DocumentBuilderFactory.newInstance();
        f0.setNamespaceAware(true);
        return f0.newDocumentBuilder().parse(f.toFile());
    }

    static void write(Document d, Path o) throws Exception {
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        try (OutputStream os = Files.newOutputStream(o)) { t.transform(new DOMSource(d), new StreamResult(os)); }
    }
}

/**
 * java AndroidResTool.java rjava <app R.txt> <outDir> <android-all.jar> <appPackage> [<libPackage>=<lib R.txt>]...
 * Writes R.java for the app package (every symbol in the R.txt that aapt --output-text-symbols wrote) and, for each
 * library package, an R.java holding only the symbols of that library's own R.txt (from its AAR), with the values
 * of the app's R.txt, as the Android Gradle plugin does. All fields are public static final.
 * A library styleable index the app lacks because its framework attr is newer than aapt's framework-res.apk
 * (androidx.core's ColorStateListItem_android_lStar) is kept: the library's copy of that styleable array gets the
 * attr's real id, read from android.R$attr in android-all, inserted in id order. Other symbols the app lacks are
 * written with value 0 (int) or an empty array, and counted in the summary line.
 */
class RJava {
    static Map<String, String> ints = new LinkedHashMap<>();           // "type name" -> 0x...
    static Map<String, int[]> arrays = new LinkedHashMap<>();          // styleable name -> ids
    static Map<String, Integer> indices = new LinkedHashMap<>();       // styleable index name -> index
    static Class<?> androidAttr;
    static int missing, added;

    public static void main(String[] a) throws Exception {
        readRTxt(Paths.get(a[0]), true, null);
        Path out = Paths.get(a[1]);
        androidAttr = new java.net.URLClassLoader(new java.net.URL[]{Paths.get(a[2]).toUri().toURL()}, null).loadClass("android.R$attr");
        String appPkg = a[3];
        writeR(out, appPkg, new ArrayList<>(ints.keySet()), new ArrayList<>(arrays.keySet()), new ArrayList<>(indices.keySet()), null);
        int libs = 0;
        for (int i = 4; i < a.length; i++) {
            String[] kv = a[i].split("=", 2);
            if (kv[0].equals(appPkg)) continue;
            List<String> li = new ArrayList<>(), la = new ArrayList<>(), lx = new ArrayList<>();
            Map<String, List<String>> libStyleables = new LinkedHashMap<>();
            readRTxt(Paths.get(kv[1]), false, new Object[]{li, la, lx, libStyleables});
            writeR(out, kv[0], li, la, lx, libStyleables);
            libs++;
        }
        System.err.printf("AndroidResTool rjava: R for %s and %d library packages; %d framework attrs added to library styleables, %d library symbols missing from the app (written as 0)%n",
                appPkg, libs, added, missing);
    }

    @SuppressWarnings("unchecked")
    static void readRTxt(Path p, boolean app, Object[] lib) throws IOException {
        for (String line : Files.readAllLines(p)) {
            String[] t = line.trim().split("\\s+", 4);
            if (t.length < 3) continue;
            if (app) {
                if (t[0].equals("int[]")) {
                    String body = line.substring(line.indexOf('{') + 1, line.lastIndexOf('}')).trim();
                    int[] ids = body.isEmpty() ? new int[0] : Arrays.stream(body.split(",")).map(String::trim).mapToInt(x -> Integer.decode(x)).toArray();
                    arrays.put(t[2], ids);
                } else if (t[1].equals("styleable")) indices.put(t[2], Integer.decode(t[3]));
                else ints.put(t[1] + " " + t[2], t[3]);
            } else {
                if (t[0].equals("int[]")) { ((List<String>) lib[1]).add(t[2]); ((Map<String, List<String>>) lib[3]).put(t[2], new ArrayList<>()); }
                else if (t[1].equals("styleable")) ((List<String>) lib[2]).add(t[2]);
                else ((List<String>) lib[0]).add(t[1] + " " + t[2]);
            }
        }
        if (!app) { // attach index names to their styleable (longest matching styleable name prefix)
            Map<String, List<String>> st = (Map<String, List<String>>) lib[3];
            for (String ix : (List<String>) lib[2]) {
                String best = null;
                for (String s : st.keySet()) if (ix.startsWith(s + "_") && (best == null || s.length() > best.length())) best = s;
                if (best != null) st.get(best).add(ix);
            }
        }
    }

    static Integer frameworkAttr(String name) {
        try { return androidAttr.getField(name).getInt(null); } catch (Exception e) { return null; }
    }

    static void writeR(Path out, String pkg, List<String> intKeys, List<String> arrayNames, List<String> indexNames,
                       Map<String, List<String>> libStyleables) throws IOException {
        Map<String, StringBuilder> classes = new TreeMap<>();
        for (String k : intKeys) {
            String[] tn = k.split(" ");
            String v = ints.get(k);
            if (v == null) { v = "0"; missing++; }
            classes.computeIfAbsent(tn[0], x -> new StringBuilder()).append("    public static final int ").append(tn[1]).append(" = ").append(v).append(";\n");
        }
        StringBuilder st = new StringBuilder();
        if (libStyleables == null) {
            for (String n : arrayNames) st.append(array(n, arrays.get(n)));
            for (String n : indexNames) st.append("    public static final int ").append(n).append(" = ").append(indices.get(n)).append(";\n");
        } else {
            for (Map.Entry<String, List<String>> e : libStyleables.entrySet()) {
                String s = e.getKey();
                int[] appIds = arrays.getOrDefault(s, new int[0]);
                Map<String, Integer> attrOf = new LinkedHashMap<>();
                TreeSet<Integer> ids = new TreeSet<>();
                for (int id : appIds) ids.add(id);
                for (String ix : e.getValue()) {
                    Integer i = indices.get(ix), id = null;
                    if (i != null && arrays.containsKey(s)) id = appIds[i];
                    else {
                        String attr = ix.substring(s.length() + 1);
                        if (attr.startsWith("android_")) id = frameworkAttr(attr.substring(8));
                        if (id != null) { ids.add(id); added++; }
                    }
                    attrOf.put(ix, id);
                }
                List<Integer> sorted = new ArrayList<>(ids);
                st.append(array(s, sorted.stream().mapToInt(Integer::intValue).toArray()));
                for (Map.Entry<String, Integer> ie : attrOf.entrySet()) {
                    int idx = ie.getValue() == null ? -1 : sorted.indexOf(ie.getValue());
                    if (idx < 0) { missing++; idx = 0; }
                    st.append("    public static final int ").append(ie.getKey()).append(" = ").append(idx).append(";\n");
                }
            }
        }
        if (st.length() > 0) classes.put("styleable", st);
        StringBuilder src = new StringBuilder("/* Generated by src/build/AndroidResTool.java rjava. Do not edit. */\npackage ")
                .append(pkg).append(";\n\npublic final class R {\n  private R() {}\n");
        for (Map.Entry<String, StringBuilder> c : classes.entrySet())
            src.append("  public static final class ").append(c.getKey()).append(" {\n    private ").append(c.getKey()).append("() {}\n")
               .append(c.getValue()).append("  }\n");
        src.append("}\n");
        Path dir = out.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("R.java"), src);
    }

    static String array(String name, int[] ids) {
        StringBuilder b = new StringBuilder("    public static final int[] ").append(name).append(" = {");
        for (int i = 0; i < ids.length; i++) b.append(i == 0 ? " " : ", ").append(String.format("0x%08x", ids[i]));
        return b.append(" };\n").toString();
    }
}

/**
 * java AndroidResTool.java relocate <in.jar> <out.jar> <from-prefix> <to-prefix>
 * Copies a jar, renaming a package prefix in every class file's constant pool (UTF8 entries, in both
 * internal "a/b/" and dotted "a.b." form) and in META-INF/services file contents.
 * Used to run kotlin-parcelize-compiler (built for kotlin-compiler-embeddable, whose IntelliJ classes
 * live in org.jetbrains.kotlin.com.intellij) inside kotlin-maven-plugin, which uses the unshaded
 * kotlin-compiler (com.intellij).
 */
class Relocate {
    public static void main(String[] a) throws Exception {
        String from = a[2], to = a[3];
        String fromDot = from.replace('/', '.'), toDot = to.replace('/', '.');
        int n = 0;
        try (java.util.zip.ZipInputStream in = new java.util.zip.ZipInputStream(Files.newInputStream(Paths.get(a[0])));
             java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(Files.newOutputStream(Paths.get(a[1])))) {
            java.util.zip.ZipEntry e;
            while ((e = in.getNextEntry()) != null) {
                byte[] b = in.readAllBytes();
                if (e.getName().endsWith(".class")) { byte[] r = rewrite(b, from, to, fromDot, toDot); if (r != b) n++; b = r; }
                else if (e.getName().startsWith("META-INF/services/"))
                    b = new String(b, java.nio.charset.StandardCharsets.UTF_8).replace(fromDot, toDot).getBytes(java.nio.charset.StandardCharsets.UTF_8);
                out.putNextEntry(new java.util.zip.ZipEntry(e.getName()));
                out.write(b);
                out.closeEntry();
            }
        }
        System.err.println("AndroidResTool relocate: " + n + " classes rewritten " + from + " -> " + to);
    }

    static byte[] rewrite(byte[] b, String from, String to, String fromDot, String toDot) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(b.length + 256);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt()); out.writeShort(in.readUnsignedShort()); out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        boolean changed = false;
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    String s = in.readUTF();
                    String r = s.replace(from, to).replace(fromDot, toDot);
                    changed |= !r.equals(s);
                    out.writeUTF(r);
                    break;
                }
                case 3: case 4: out.writeInt(in.readInt()); break;
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                default: throw new IOException("bad constant pool tag " + tag);
            }
        }
        if (!changed) return b;
        out.write(in.readAllBytes());
        out.flush();
        return bo.toByteArray();
    }
}
