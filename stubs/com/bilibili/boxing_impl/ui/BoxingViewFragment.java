// Stand-in for Boxing 1.0 boxing-impl (not served): only the members this app calls.
package com.bilibili.boxing_impl.ui;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.BoxingCrop;
import com.bilibili.boxing.BoxingMediaLoader;
import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's pictures in a grid; taps select up to the config's count, the button returns
 * them (after a crop when the config has one and a cropper is set).
 */
public class BoxingViewFragment extends Fragment {
    private static final int REQUEST_CROP = 9087;
    private final List<String> paths = new ArrayList<>();
    private final List<String> selected = new ArrayList<>();
    private BoxingConfig config;
    private BaseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        config = intent.getParcelableExtra(Boxing.EXTRA_CONFIG);
        if (config == null) {
            config = new BoxingConfig(BoxingConfig.Mode.SINGLE_IMG);
        }
        // Every picture on the device is listed in one grid, even in VIDEO mode, with no album
        // choice, preview or storage-permission request. The needCamera cell is never shown,
        // unlike Boxing's picker.
        loadPaths();
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(getContext());
        grid.setNumColumns(3);
        adapter = new GridAdapter();
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                toggle(paths.get(position));
            }
        });
        root.addView(grid, new LinearLayout.LayoutParams(-1, 0, 1f));
        Button ok = new Button(getContext());
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirm();
            }
        });
        root.addView(ok, new LinearLayout.LayoutParams(-1, -2));
        return root;
    }

    private void loadPaths() {
        paths.clear();
        Cursor cursor = null;
        try {
            cursor = requireContext().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.Images.Media.DATA}, null, null, MediaStore.Images.Media.DATE_MODIFIED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null) paths.add(path);
            }
        } catch (RuntimeException e) {
            // No media provider: the grid stays empty.
        } finally {
            if (cursor != null) cursor.close();
        }
    }

    private void toggle(String path) {
        if (selected.remove(path)) {
            // unselected
        } else if (config.getMaxCount() == 1) {
            selected.clear();
            selected.add(path);
        } else if (selected.size() < config.getMaxCount()) {
            selected.add(path);
        }
        adapter.notifyDataSetChanged();
    }

    private void confirm() {
        if (selected.isEmpty()) {
            return;
        }
        if (config.getCropOption() != null && BoxingCrop.getInstance().getCrop() != null) {
            BoxingCrop.getInstance().getCrop().onStartCrop(getContext(), this, config.getCropOption(), selected.get(0), REQUEST_CROP);
            return;
        }
        ArrayList<BaseMedia> result = new ArrayList<>();
        for (String path : selected) result.add(new BaseMedia(path));
        finishWith(result);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CROP || BoxingCrop.getInstance().getCrop() == null) {
            return;
        }
        Uri output = BoxingCrop.getInstance().getCrop().onCropFinish(resultCode, data);
        if (output != null) {
            ArrayList<BaseMedia> result = new ArrayList<>();
            result.add(new BaseMedia(output.getPath()));
            finishWith(result);
        }
    }

    private void finishWith(ArrayList<BaseMedia> result) {
        Activity activity = requireActivity();
        Intent data = new Intent();
        data.putParcelableArrayListExtra(Boxing.EXTRA_RESULT, result);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }

    private class GridAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return paths.size();
        }

        @Override
        public Object getItem(int position) {
            return paths.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(parent.getContext());
            int size = parent.getWidth() / 3;
            image.setLayoutParams(new AbsListView.LayoutParams(-1, size > 0 ? size : -1));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            String path = paths.get(position);
            if (config.getMediaPlaceHolderRes() != 0) image.setImageResource(config.getMediaPlaceHolderRes());
            if (BoxingMediaLoader.getInstance().getLoader() != null) {
                BoxingMediaLoader.getInstance().getLoader().displayThumbnail(image, path, size, size);
            }
            image.setColorFilter(selected.contains(path) ? 0x66000000 : Color.TRANSPARENT);
            return image;
        }
    }
}
