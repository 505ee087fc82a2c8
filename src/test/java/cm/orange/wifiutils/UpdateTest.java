/*
 * Checks the in-app update from the version prompt to the install intent. Before any test, it
 * signs the build's resource APK with a freshly made RSA key. It then restarts the shared backend
 * so that it offers version 2 with that file. Each test sets which certificate the installed app
 * reports and, where needed, points the app at a second server for the download. The download is
 * accepted only when its signer matches that certificate, and a failing file is deleted. After
 * each test, the app is pointed back at the shared server.
 */
package cm.orange.wifiutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.Signature;

import cm.orange.wifiutils.mainView.MainHomeActivity;

import com.android.apksig.ApkSigner;
import com.sun.net.httpserver.HttpServer;
import com.xuexiang.xupdate.utils.FileUtils;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import stubserver.ApiServer;

/**
 * The server has version 2. The update is an APK of this package (the resource APK the build
 * makes), signed with a key made here; the installed app reports that key's certificate.
 */
public class UpdateTest extends AppTest {
    /**
     * The signed update file, shared by all tests; it is built once in newerVersion.
     */
    private static byte[] signedApk;
    /**
     * The certificate of the generated key; tests make the installed app report it so that a
     * signed download passes the check.
     */
    private static X509Certificate cert;
    /**
     * The per-test second server, or null; stopOther stops and clears it after each test.
     */
    private static ApiServer other;

    @BeforeClass
    public static void newerVersion() throws Exception {
        File dir = Files.createTempDirectory("update").toFile();
        File ks = new File(dir, "ks.p12");
        File apk = new File(dir, "update.apk");
        // keytool from the running JDK writes a PKCS12 keystore with alias "app", valid for one
        // day. A nonzero exit fails the whole class at setup.
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair",
                "-keystore", ks.getPath(), "-storepass", "update", "-alias", "app", "-keyalg", "RSA",
                "-dname", "CN=app", "-validity", "1").inheritIO().start();
        assertEquals(0, keytool.waitFor());
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(Files.newInputStream(ks.toPath()), "update".toCharArray());
        cert = (X509Certificate) store.getCertificate("app");
        PrivateKey key = (PrivateKey) store.getKey("app", "update".toCharArray());
        // Signs with APK scheme v2 only, with v1 turned off and a minimum SDK of 24.
        new ApkSigner.Builder(List.of(new ApkSigner.SignerConfig.Builder("app", key, List.of(cert)).build()))
                .setInputApk(new File("target/aar/resources.ap_")).setOutputApk(apk).setMinSdkVersion(24)
                .setV1SigningEnabled(false).setV2SigningEnabled(true).build().sign();
        signedApk = Files.readAllBytes(apk.toPath());
        server.stop();
        // The shared server is replaced rather than added to, so every test in the class sees
        // version 2.
        server = StartApp.backend(2, signedApk);
    }

    @After
    public void stopOther() {
        if (other != null) {
            other.stop();
            other = null;
        }
        // Runs even when no second server was started, so the server address is always restored.
        System.setProperty("wifiutils.server", server.baseUrl());
    }

    /** Update files come from a second server: its download URL is read when the check answers. */
    private static void downloadsFrom(byte[] file) throws Exception {
        // The second server also reports version 2, but serves the given bytes; null makes the
        // download fail.
        other = new ApiServer(2, file).start();
        System.setProperty("wifiutils.server", other.baseUrl());
    }

    private void installedCertificate(byte[] der) {
        // Overwrites the signatures that Robolectric holds for this package, which is what the
        // downloaded APK is compared against.
        shadowOf(app().getPackageManager()).getInternalMutablePackageInfo(app().getPackageName()).signatures =
                new Signature[]{new Signature(der)};
    }

    private static File downloaded() {
        return new File(FileUtils.getExtDownloadsPath(), "download.apk");
    }

    /**
     * Opens the fourth tab, waits for the version prompt and accepts. In this dialog, the negative
     * button starts the download. The helper then returns the progress dialog once it closes.
     */
    private ProgressDialog acceptUpdate() {
        grantStorage();
        openTab(3);
        until(() -> dialog() != null);
        assertEquals("发现新版本！请点击确定下载更新", shadowOf(dialog()).getMessage().toString());
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog);
        until(() -> !progress.isShowing());
        return (ProgressDialog) progress;
    }

    @Test
    public void aPackageSignedAsTheInstalledAppIsInstalled() throws Exception {
        installedCertificate(cert.getEncoded());
        ProgressDialog progress = acceptUpdate();
        until(() -> toast() != null);
        // A finished download leaves the progress at 100 and keeps the file. It also starts an
        // ACTION_VIEW with the APK MIME type and a content: URI.
        assertEquals(100, progress.getProgress());
        assertEquals("apk下载完毕，文件路径：" + downloaded().getPath(), toast());
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertTrue(downloaded().exists());
    }

    @Test
    public void aPackageThatFailsTheCheckIsDeleted() throws Exception {
        installedCertificate(cert.getEncoded());
        // Serves the unsigned resource APK, so the signer check fails.
        downloadsFrom(Files.readAllBytes(new File("target/aar/resources.ap_").toPath()));
        acceptUpdate();
        until(() -> toast() != null);
        assertEquals("安装包校验失败", toast());
        assertFalse(downloaded().exists());
        assertNull(nextStarted());
    }

    @Test
    public void anAddressWithUnderscoresIsDownloadedWhole() throws Exception {
        // The handler runs on the HTTP server's own threads, so the recorded paths go into a
        // thread-safe list.
        List<String> asked = new java.util.concurrent.CopyOnWriteArrayList<>();
        HttpServer files = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        files.createContext("/", ex -> {
            asked.add(ex.getRequestURI().getPath());
            ex.sendResponseHeaders(404, -1);
            ex.close();
        });
        files.start();
        grantStorage();
        start(MainHomeActivity.class);
        // An EventBus string made of the "uploa_" prefix and a URL containing underscores starts
        // the update prompt. The test then requires a single request for the full path, with no
        // part cut off at an underscore.
        EventBus.getDefault().post("uploa_http://127.0.0.1:" + files.getAddress().getPort() + "/wifi_utils/update_2.apk");
        press(dialog(), DialogInterface.BUTTON_NEGATIVE);
        until(() -> !asked.isEmpty());
        files.stop(0);
        assertEquals(List.of("/wifi_utils/update_2.apk"), asked);
    }

    @Test
    public void aDownloadErrorClosesTheProgressAndCancelDownloadsNothing() throws Exception {
        // With null bytes the download fails: the progress dialog closes with no toast and no
        // install intent.
        downloadsFrom(null);
        acceptUpdate();
        assertNull(toast());
        assertNull(nextStarted());
        openTab(3);
        until(() -> dialog() != null && dialog().isShowing());
        // On a fresh prompt, the positive button only closes it, and no progress dialog is left
        // showing.
        press(dialog(), DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
