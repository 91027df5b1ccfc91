package com.galrimex.autocode.car.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity;
import com.galrimex.autocode.car.mvp.model.entity.IndexData;
import com.jess.arms.base.delegate.AppDelegate;

import me.jessyan.armscomponent.commonsdk.utils.SpUtils;

import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The MVPArms request path: the framework delegate built from the manifest's ConfigModules hands
 * the car home's model a repository whose Retrofit reaches the backend stand-in, and the envelope
 * is unwrapped into the app's own entities.
 */
@RunWith(RobolectricTestRunner.class)
public class CarHomeRequestTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = new BackendServer(0);
        server.start();
        System.setProperty("autocode.baseUrl", server.getUrl());
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    private CarModel model() {
        Application app = RuntimeEnvironment.getApplication();
        // what the app module's lifecycle does first (its ConfigModule is not in the build yet)
        SpUtils.init(app);
        AppDelegate delegate = new AppDelegate(app);
        delegate.attachBaseContext(app);
        delegate.onCreate(app);
        return new CarModel(delegate.getAppComponent().repositoryManager());
    }

    @Test
    public void carHomeIndexComesBackAsTheAppsEntities() {
        IndexData index = model().loadIndex().blockingFirst();
        assertFalse(index.getArticle().isEmpty());
        assertNotNull(index.getArticle().get(0).title);
        assertFalse(index.getAds().isEmpty());
    }

    @Test
    public void hotSeriesArePagedByTheRequest() {
        List<CarSeriesEntity> first = model().loadSeries(1).blockingFirst();
        assertFalse(first.isEmpty());
        assertEquals(0, model().loadSeries(99).blockingFirst().size());
    }
}
