package cm.orange.wifiutils;

import android.content.ContentResolver;
import android.content.UriPermission;

import java.util.Collections;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

/**
 * Host side: Robolectric has no URI-grants service, so an app holds no persisted URI grants
 * (the Baidu stats SDK asks for them).
 */
@Implements(ContentResolver.class)
public class ShadowContentResolverHost extends ShadowContentResolver {
    @Implementation
    protected List<UriPermission> getOutgoingPersistedUriPermissions() {
        return Collections.emptyList();
    }
}
