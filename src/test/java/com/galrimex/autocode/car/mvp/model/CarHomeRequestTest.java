package com.galrimex.autocode.car.mvp.model;

import com.galrimex.autocode.TestBackend;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;


import com.galrimex.autocode.car.mvp.model.entity.CarSeriesEntity;
import com.galrimex.autocode.car.mvp.model.entity.IndexData;
import com.jess.arms.base.App;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/**
 * The MVPArms request path: the framework delegate built from the manifest's ConfigModules hands
 * the car home's model a repository whose Retrofit reaches the backend stand-in, and the envelope
 * is unwrapped into the app's own entities.
 */
@RunWith(RobolectricTestRunner.class)
public class CarHomeRequestTest {
    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /**
     * A new CarModel is made for each call, so no model state passes between calls or tests.
     */
    private CarModel model() {
        // the repository of the component that MyApplication's delegate built from the ConfigModules
        App app = (App) RuntimeEnvironment.getApplication();
        return new CarModel(app.getAppComponent().repositoryManager());
    }

    @Test
    public void carHomeIndexComesBackAsTheAppsEntities() {
        // blockingFirst waits for the network answer and then for the model's mapping into
        // IndexData.
        IndexData index = model().loadIndex().blockingFirst();
        assertFalse(index.getArticle().isEmpty());
        assertNotNull(index.getArticle().get(0).title);
        assertFalse(index.getAds().isEmpty());
    }

    @Test
    public void hotSeriesArePagedByTheRequest() {
        // Page 1 must contain rows.
        List<CarSeriesEntity> first = model().loadSeries(1).blockingFirst();
        assertFalse(first.isEmpty());
        // Page 99 lies beyond the data and must give an empty list rather than an error.
        assertEquals(0, model().loadSeries(99).blockingFirst().size());
    }
}
