package com.galrimex.autocode.api;

import com.galrimex.autocode.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galrimex.autocode.MyApplication;
import com.galrimex.autocode.bean.AbsT;
import com.galrimex.autocode.bean.User;
import com.galrimex.autocode.mvp.model.api.service.ApiService;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonsdk.entity.BaseResp;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * Both request paths against the backend stand-in: a profile change posted through the legacy
 * path (HttpApi, RxJava 1) is stored, and the MVPArms path (the application's repository) reads
 * it back; an unknown user gets the error envelope.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileRoundTripTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        // The shared server is started once, before any application exists, so the app's first
        // read of the base URL already points at it.
        TestBackend.start();
    }

    @Before
    public void startApplication() {
        // as on a device, the application is up before any screen sends a request
        RuntimeEnvironment.getApplication();
    }

    private static ApiService mvpApi() {
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        // The service comes from the application's own repository manager, so it uses the Retrofit
        // that the app configured.
        return app.getAppComponent().repositoryManager().obtainRetrofitService(ApiService.class);
    }

    @Test
    public void nicknamePostedThroughLegacyPathIsReadBackThroughMvpArms() {
        Map<String, Object> info = new HashMap<>();
        info.put("nickName", "周末车友");
        // single() blocks until the one answer arrives, and it fails if the observable emits
        // nothing or more than once.
        AbsT<String> posted = HttpApi.getApi().updateUser(1, info).toBlocking().single();
        assertTrue(posted.isSuccess());
        // The same user is addressed as the int 1 on the legacy path and the string "1" here.
        BaseResp<User> read = mvpApi().getUserById("1").blockingFirst();
        assertTrue(read.getSuccess());
        // The non-ASCII nickname must survive the form post and the JSON read unchanged.
        assertEquals("周末车友", read.getTarget().nickName);
    }

    @Test
    public void unknownUserGetsTheErrorEnvelope() {
        // Id 999 is expected to come back as a normal envelope with success false on both paths,
        // not as an error on the stream.
        assertFalse(HttpApi.getApi().updateUser(999, new HashMap<String, Object>()).toBlocking().single().isSuccess());
        assertFalse(mvpApi().getUserById("999").blockingFirst().getSuccess());
    }
}
