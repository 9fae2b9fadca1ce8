// The build's packaging step, not part of the app: writes public.xml from both R classes into target/apk,
// where the build copied the manifest and src/main/res, and encodes it all into target/app.apk with R's ids.
import com.reandroid.apk.ApkModuleXmlEncoder;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TreeSet;

public class PackageResources {
    public static void main(String[] args) throws Exception {
        // A TreeSet sorts the lines and drops exact duplicates, so the same inputs always give the
        // same public.xml.
        TreeSet<String> entries = new TreeSet<>();
        for (String r : new String[] {"com.evtetia.app.R", "com.g.gysdk.R"}) {
            for (Class<?> type : Class.forName(r).getClasses()) {
                // Styleable holds int arrays, which getInt cannot read.
                if (type.getSimpleName().equals("styleable")) continue;
                for (Field field : type.getFields()) {
                    // %08x pads to eight hex digits, so id 0x10 is written as 0x00000010.
                    entries.add(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type.getSimpleName(), field.getName(), field.getInt(null)));
                }
            }
        }
        // Written before the scan below so the encoder uses these ids; the values directory must
        // already exist.
        Files.writeString(Path.of("target/apk/resources/package_1/res/values/public.xml"),
                "<resources package=\"com.evtetia.app\" id=\"0x7f\">\n" + String.join("", entries) + "</resources>\n");
        ApkModuleXmlEncoder encoder = new ApkModuleXmlEncoder();
        encoder.scanDirectory(new File("target/apk"));
        encoder.getApkModule().writeApk(new File("target/app.apk"));
    }
}
