package cm.orange.wifiutils;

import java.io.EOFException;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;

import org.robolectric.annotation.ClassName;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/**
 * Host side: the framework's APK signature check maps the file into a DirectByteBuffer, a class
 * that the JVM keeps private, so here the region is read into a heap buffer instead.
 */
@Implements(className = "android.util.apk.MemoryMappedFileDataSource", isInAndroidSdk = false)
public class ShadowMemoryMappedFileDataSource {
    @RealObject
    private Object real;

    @Implementation
    protected void feedIntoDataDigester(@ClassName("android.util.apk.DataDigester") Object digester, long offset, int size) throws Exception {
        FileDescriptor fd = ReflectionHelpers.getField(real, "mFd");
        long start = ReflectionHelpers.<Long>getField(real, "mFilePosition") + offset;
        ByteBuffer buffer = ByteBuffer.allocate(size);
        FileChannel channel = new FileInputStream(fd).getChannel();
        while (buffer.hasRemaining()) {
            if (channel.read(buffer, start + buffer.position()) < 0) {
                throw new EOFException();
            }
        }
        buffer.flip();
        ReflectionHelpers.callInstanceMethod(digester, "consume", ReflectionHelpers.ClassParameter.from(ByteBuffer.class, buffer));
    }
}
