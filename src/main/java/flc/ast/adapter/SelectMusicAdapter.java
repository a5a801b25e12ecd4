/*
 * Lists MusicItem tracks in a RecyclerView, with each row showing the track name and its duration
 * as minutes and seconds. A PlaceholderItemProvider built with 116 is registered ahead of
 * SelectMusicItemProvider, which uses view type 1.
 */
package flc.ast.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.blankj.utilcode.util.TimeUtils;

import app.data.bean.MusicItem;

import common.basic.adapter.provider.PlaceholderItemProvider;

import mirror.cast.mobile.R;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelectMusicAdapter extends StkProviderMultiAdapter<MusicItem> {
    public SelectMusicAdapter() {
        addItemProvider(new PlaceholderItemProvider<>(116));
        addItemProvider(new SelectMusicItemProvider());
    }

    public class SelectMusicItemProvider extends BaseItemProvider<MusicItem> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_music;
        }

        @Override
        public void convert(BaseViewHolder helper, MusicItem item) {
            helper.setText(R.id.tvSelectMusicItemName, item.getName());
            // millis2String formats the duration as a date with the pattern mm:ss, so 125000 ms
            // reads 02:05. Because mm is the minute within the hour, 3725000 ms (1 h 2 min 5 s)
            // also reads 02:05.
            helper.setText(R.id.tvSelectMusicItemSize, TimeUtils.millis2String(item.getDuration(), "mm:ss"));
        }
    }
}
