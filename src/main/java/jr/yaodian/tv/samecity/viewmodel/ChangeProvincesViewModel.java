/*
 * Drives the city picker: loadCities fetches the city list, sorts the names by pinyin initial and
 * fills a ConcatAdapter whose first item is a header of located and hot cities, followed by one
 * row per city. sectionIndex maps each adapter position where a new initial begins to that
 * initial, and the side bar listener uses it to scroll to a section. filterCities matches typed
 * text against the loaded names for the search list. selectCity posts an EventBus message chosen
 * by sourceType and then closes the page.
 */
package jr.yaodian.tv.samecity.viewmodel;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ConcatAdapter;

import command.BindingConsumer;
import command.BindingCommand;

import com.torlavex.tv.data.ProvincesListEntity;
import com.calvafen.atlas.common.base.BaseApplication;
import com.calvafen.atlas.common.base.BaseViewModel;
import event.SingleLiveEvent;
import com.calvafen.atlas.common.utils.RxUtils;

import io.reactivex.disposables.Disposable;

import app.core.base.net.FeedListObserver;
import app.samecity.repository.CityRepository;
import app.samecity.item.CityItemViewModel;
import app.samecity.item.CityHeaderItemViewModel;
import app.samecity.item.ProvinceItemViewModel;
import app.util.PinyinUtils;
import core.app.base.util.UserManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import jr.yaodian.tv.samecity.adapter.CityHeaderAdapter;
import jr.yaodian.tv.samecity.adapter.ProvincesAdapter;
import jr.yaodian.tv.samecity.adapter.SearCityAdapter;
import jr.yaodian.tv.view.sidebar.FloatingBarItemDecoration;

import lib.common.base.core.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

/**
 * 切换省份页
 */
public class ChangeProvincesViewModel extends BaseViewModel<CityRepository> {
    /**
     * Keys are positions in mergeAdapter where a new initial starts and values are that initial;
     * the single header item shifts every key by one, so once cities load the first section is
     * always at 1.
     */
    public Map<Integer, String> sectionIndex = new LinkedHashMap<>();
    /**
     * Kept sorted by initial after each load, so names sharing an initial sit next to each other.
     */
    public List<String> cityNames = new ArrayList(); //后台返回的所有城市集合，用于搜索匹配以及显示A-Z索引

    /*
    搜索结果集
     */
    public List<String> searchResults = new ArrayList<>();
    public MutableLiveData<String> searchText = new MutableLiveData<>();
    public BindingCommand<View> retryClick = new BindingCommand<>(view -> loadCities());
    public MutableLiveData<Boolean> showError = new MutableLiveData<>();
    public MutableLiveData<String> locatedCity = new MutableLiveData<>();
    /**
     * Starts false, so search mode is off until searchToggle sets it.
     */
    public MutableLiveData<Boolean> searchActive = new MutableLiveData<>(false);

    /**
     * Only ever set to false in this class: on close, on cancelling search and on a network
     * failure.
     */
    public SingleLiveEvent<Boolean> dismissEvent = new SingleLiveEvent<>();

    public BindingCommand<View> closeClick = new BindingCommand<>(view -> {
        dismissEvent.setValue(false);
        finish();
    });

    public BindingCommand<Boolean> searchToggle = new BindingCommand<>(aBoolean -> searchActive.setValue(aBoolean));

    //点击搜索布局，清除按钮，取消搜索
    public BindingCommand<View> clearClick = new BindingCommand<>(view -> {
        searchActive.setValue(false);
        dismissEvent.setValue(false);
        // Only the string list is cleared; searchCityAdapter keeps its rows until a later search
        // matches something.
        searchResults.clear();
    });

    //清除搜索文本
    public BindingCommand<View> clearSearchClick = new BindingCommand<>(view -> {
        searchText.setValue("");
        searchResults.clear();
    });

    //侧边栏选择的item
    public String selectedCity;
    //侧边栏监听
    public BindingCommand<String> sideBarListener = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String s) {
            // A repeat of the letter already selected does nothing.
            if (TextUtils.equals(s, selectedCity)) {
                return;
            }
            selectedCity = s;
            // The ▲ entry jumps to position 0, the header item with the located and hot cities.
            if (TextUtils.equals("▲", s)) {
                layoutManager.scrollToPositionWithOffset(0, 0);
                return;
            }
            // Finds the first key whose initial equals s, for example {1:X, 3:Y} with s = Y gives
            // 3; 0 stands for not found, and since keys start at 1 an unmatched letter leaves the
            // list where it is.
            int position = 0;
            for (Integer key : sectionIndex.keySet()) {
                if (TextUtils.equals(sectionIndex.get(key), s)) {
                    position = key;
                    break;
                }
            }
            if (position != 0) {
                layoutManager.scrollToPositionWithOffset(position, 0);
            }
        }
    });

    public ProvincesAdapter provincesAdapter = new ProvincesAdapter(null);
    public CityHeaderAdapter cityHeaderAdapter = new CityHeaderAdapter(null);
    public SearCityAdapter searchCityAdapter = new SearCityAdapter(null);

    /**
     * The header adapter comes first, so each city row sits one position after its index in
     * cityNames.
     */
    public ConcatAdapter mergeAdapter = new ConcatAdapter(cityHeaderAdapter, provincesAdapter);

    /**
     * Receives the same sectionIndex object that loadCities clears and refills in place rather
     * than replacing.
     */
    public FloatingBarItemDecoration floatingBarDecoration = new FloatingBarItemDecoration(BaseApplication.getContext(), sectionIndex);

    /**
     * sideBarListener scrolls through this manager, so it has to be the one attached to the list.
     */
    public LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
    /**
     * 请求来源，根据不同来源发送不同事件
     */
    public int sourceType;

    public ChangeProvincesViewModel(@NonNull Application application) {
        super(application);
        // The located city is read once here and handed to the header item on every successful
        // load.
        locatedCity.setValue(UserManager.getInstance().getCity());
        model = new CityRepository();
    }

    //首字母
    public final String initialOf(String cityName) {
        // Takes the first character of the pinyin form, so toPinyin must return a non-empty string
        // or substring throws.
        return PinyinUtils.toPinyin(cityName).substring(0, 1);
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void selectCity(String city) {
        // 212 posts code 926, and 816 posts code 145, which NewSameCityViewModel handles as a city
        // change; any other value posts nothing, and the page closes in every case.
        switch (sourceType) {
            case 212:
                EventBus.getDefault().post(new EventMessage(926, city));
                break;
            //同城页切换城市
            case 816:
                EventBus.getDefault().post(new EventMessage(145, city));
                break;
        }
        finish();
    }

    /**
     * Returns null for empty text and searchResults otherwise; the adapter is rebuilt only when
     * something matched, so an empty result leaves its previous rows in place.
     */
    public List<String> filterCities(String searchTxt) {

        searchResults.clear();
        if (TextUtils.isEmpty(searchTxt)) {
            return null;
        }

        // Before loadCities succeeds there is nothing to match, so the result is empty.
        if (cityNames.isEmpty()) {
            return searchResults;
        }
        // Chinese input prefers an exact name and otherwise collects every name containing the
        // text as a substring.
        if (PinyinUtils.isChinese(searchTxt.charAt(0))) {
            if (cityNames.contains(searchTxt)) {
                searchResults.add(searchTxt);
            } else {
                for (String str : cityNames) {
                    if (str.contains(searchTxt)) {
                        searchResults.add(str);
                    }
                }
            }

        } else {
            // Other input is reduced to its own initial and compared with each city's initial, so
            // only the first character affects the result, and an initial of "#" matches nothing.
            String initial = initialOf(searchTxt);
            //首字母
            if (!TextUtils.equals(initial, "#")) {
                for (String str : cityNames) {
                    if (TextUtils.equals(initialOf(str), initial)) {
                        searchResults.add(str);
                    }
                }
            }
        }
        if (searchResults.isEmpty()) {
            return searchResults;
        }
        // The adapter's own data list is cleared and refilled directly, which is why
        // notifyDataSetChanged has to follow.
        List<CityItemViewModel> cities = searchCityAdapter.getData();
        cities.clear();
        for (String s : searchResults) {
            cities.add(new CityItemViewModel(this, s));
        }
        searchCityAdapter.notifyDataSetChanged();
        return searchResults;
    }


    /**
     * Each call subscribes again and registers the observer through addSubscribe; retryClick calls
     * it after a failure.
     */
    public void loadCities() {
        FeedListObserver<ProvincesListEntity> observer = new FeedListObserver<ProvincesListEntity>() {
            @Override
            public void onSuccess(ProvincesListEntity cityListEntity) {
                showError.setValue(false);

                cityNames.addAll(cityListEntity.getCityList());
                // The comparator looks only at initials, and Collections.sort is stable, so names
                // sharing an initial keep the server's order.
                Collections.sort(cityNames, (left, right) -> initialOf(left).compareTo(initialOf(right)));
                sectionIndex.clear();
                // Reads cityNames.get(0), so the response must hold at least one city.
                sectionIndex.put(1, initialOf(cityNames.get(0)));
                List<ProvinceItemViewModel> provinces = new ArrayList<>();
                for (int i = 0; i < cityNames.size(); i++) {
                    String provinceName = cityNames.get(i);
                    provinces.add(new ProvinceItemViewModel(ChangeProvincesViewModel.this, provinceName));
                    //从第二项开始比较首字母
                    if (i != 0) {
                        String preInitial = initialOf(cityNames.get(i - 1));
                        String currentInitial = initialOf(provinceName);
                        if (!TextUtils.equals(preInitial, currentInitial)) {
                            //需要加1，因为之前已经添加了一个热点城市item到adapter
                            sectionIndex.put(i + 1, currentInitial);
                        }
                    }
                }
                provincesAdapter.setItems(provinces);


                List<CityHeaderItemViewModel> cityHeaders = new ArrayList<>();
                // A single header item holding the located-city LiveData and the hot city list.
                cityHeaders.add(new CityHeaderItemViewModel(ChangeProvincesViewModel.this, locatedCity, cityListEntity.getHotCityList()));
                cityHeaderAdapter.setItems(cityHeaders);
            }


            @Override
            public void onFailure(int errorCode, String msg) {
                super.onFailure(errorCode, msg);
                //网络错误
                if (errorCode == -5) {
                    showError.setValue(true);
                    dismissEvent.setValue(false);
                }
            }
        };
        model.getCityList()
                .compose(RxUtils.applySchedulers())
                .subscribe(observer);
        addSubscribe((Disposable) observer);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
