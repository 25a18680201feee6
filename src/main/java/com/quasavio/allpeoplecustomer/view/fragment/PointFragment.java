/*
 * Drives the points screen. It shows the user's avatar, name and point balance, a grid of goods
 * that pages in on pull-up, an image banner, and a flipping list of notices. Pull-to-refresh
 * resets page to 1 and load-more increments it; both then call getData, which sends three HttpCent
 * requests whose replies come back to dataBack tagged 1 (goods), 2 (banner images) or 3 (notices).
 * finishBack stops both refresh indicators. onResume reloads the profile from DataSaveUtils each
 * time the fragment resumes.
 */
package com.quasavio.allpeoplecustomer.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.andview.refreshview.XRefreshView;
import com.google.gson.reflect.TypeToken;
import com.paradoxie.autoscrolltextview.VerticalTextview;
import com.quasavio.allpeoplecustomer.R;
import com.quasavio.allpeoplecustomer.model.api.HttpCent;
import com.quasavio.allpeoplecustomer.model.entity.AccountInfo;
import com.quasavio.allpeoplecustomer.model.entity.Goods;
import com.quasavio.allpeoplecustomer.model.entity.NoticeBean;
import com.quasavio.allpeoplecustomer.model.entity.PointBanner;
import com.quasavio.allpeoplecustomer.model.entity.UserInfo;
import com.quasavio.allpeoplecustomer.model.utils.BannerImageLoader;
import com.quasavio.allpeoplecustomer.model.utils.DataSaveUtils;
import com.quasavio.allpeoplecustomer.model.utils.ImageUtils;
import com.quasavio.allpeoplecustomer.model.utils.MyGsonUtils;
import com.quasavio.allpeoplecustomer.view.activity.MyPointActivity;
import com.quasavio.allpeoplecustomer.view.adapter.GridGoodsAdapter;
import com.quasavio.allpeoplecustomer.view.defindview.ShowAllGridView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class PointFragment extends BaseFragment implements VerticalTextview.OnItemClickListener {

    @BindView(R.id.img_avatar)
    ImageView imgAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.gv_data)
    ShowAllGridView gvData;
    Unbinder unbinder;
    @BindView(R.id.refresh)
    XRefreshView refresh;
    @BindView(R.id.tv_scroll_text)
    ViewFlipper scrollText;
    @BindView(R.id.pointBanner)
    Banner pointBanner;

    private GridGoodsAdapter goodsAdapter;
    private List<Goods> goodsList;
    private List<PointBanner> bannerList;
    /**
     * Page number of goods to request, starting at 1. When dataBack handles page 1, it replaces
     * the grid contents instead of appending.
     */
    private int page = 1;
    private ArrayList<String> scrollList;
    List<NoticeBean> noticeBeans;
    private UserInfo userInfo;
    private AccountInfo accountInfo;

    @Override
    protected int getLayout() {
        return R.layout.fragment_point;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void initData() {
        // The adapter is given this same list instance. dataBack mutates it in place so
        // notifyDataSetChanged sees the change; assigning a new list would leave the adapter
        // showing the old one.
        goodsList = new ArrayList<>();
        goodsAdapter = new GridGoodsAdapter(getContext(),goodsList);
        gvData.setAdapter(goodsAdapter);

        // The image loader is set before start. The banner starts with no images until dataBack
        // flag 2 supplies URLs through update.
        pointBanner.setImageLoader(new BannerImageLoader());
        pointBanner.start();
    }
    @Override
    protected void initListener() {
        super.initListener();
        // Nothing else in this class calls getData, so the first load depends on this auto refresh
        // invoking onXRefresh.
        refresh.setAutoRefresh(true);
        refresh.setPullLoadEnable(true);
        XRefreshAddListener(refresh);
    }
    @Override
    @OnClick({R.id.re_point})
    protected void onMyOnclick(View view) {
        // Only re_point is bound for clicks in this fragment, so the default branch does nothing.
        switch (view.getId()){
            case R.id.re_point:
                skipUtils.startNewActivity(MyPointActivity.class);
                break;
            default:
                break;
        }
    }


    @Override
    public void onXRefresh() {
        super.onXRefresh();
        // Resetting to 1 before fetching makes the goods reply clear the old list instead of
        // appending to it.
        page = 1;
        getData();
    }

    @Override
    public void onXLoadMore() {
        super.onXLoadMore();
        // After a refresh has loaded page 1, the first load-more requests page 2. getData also
        // re-requests the banners and notices on every load-more.
        page ++;
        getData();
    }
    private void getData(){
        HttpCent.getInstance(getActivity()).getGoodsList(page,this,1);
        HttpCent.getInstance(getActivity()).getIntegralBanners(this,2);
        HttpCent.getInstance(getActivity()).queryNotice(1,100,this,3);
    }

    @Override
    public void dataBack(Object object, int backFlag) {
        // backFlag is the tag passed to each HttpCent call in getData, so each reply is parsed
        // into its matching entity type.
        switch (backFlag){
            case 1:
                List<Goods> list = MyGsonUtils.getBeanListData(object,new TypeToken<List<Goods>>(){});
                // With page 1 the list is replaced and with later pages it grows. For example, 10
                // goods from page 1 plus 10 from page 2 leave 20 in the grid.
                if(page == 1){
                    goodsList.clear();
                }
                goodsList.addAll(list);
                goodsAdapter.notifyDataSetChanged();
                break;
            case 2:
                bannerList = MyGsonUtils.getBeanListData(object,new TypeToken<List<PointBanner>>(){});
                List<String> url = new ArrayList<>();
                // The banner receives only the image URLs, in reply order; the parsed entities
                // stay in bannerList.
                for(PointBanner b :bannerList){
                    url.add(b.getImgUrl());
                }
                pointBanner.update(url);
                break;
            case 3:
                //处理消息并展示消息
                noticeBeans = MyGsonUtils.getBeanListData(object,new TypeToken<List<NoticeBean>>(){});
                //处理消息，从头部对象的content中取出消息进行处理，形成一个list
                scrollList = new ArrayList<>();
                // One string per notice, keeping the order of the reply.
                for (NoticeBean b:noticeBeans
                        ) {
                    scrollList.add(b.getContent());
                }

                // Each notice becomes its own child of the ViewFlipper; the old ones are cleared first.
                scrollText.removeAllViews();
                for (int i=0;i<scrollList.size();i++){
                    String title = scrollList.get(i);
                    // Each notice is inflated without a parent and then added to the flipper,
                    // which shows its children one at a time.
                    View view = View.inflate(getContext(),R.layout.point_item_layout,null);
                    TextView tvTitle = view.findViewById(R.id.tv_point_content);
                    tvTitle.setText(title);
                    scrollText.addView(view);
                }
                break;
        }
        // The base dataBack runs after the flag-specific handling, for every flag.
        super.dataBack(object, backFlag);
    }
    @Override
    public void finishBack() {
        super.finishBack();
        // Both indicators are stopped because this callback cannot tell whether a refresh or a
        // load-more started the request.
        refresh.stopRefresh();
        refresh.stopLoadMore();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile is reloaded on every resume, so changes saved elsewhere appear when the user
        // returns to this screen.
        displayInfo();
    }

    @Override
    public void onPause() {
        super.onPause();
    }
    private void displayInfo(){
        userInfo = DataSaveUtils.getInstance().getUserInfo();
        accountInfo = DataSaveUtils.getInstance().getAccountInfo();
        // The saved user info is used when present; otherwise the account info supplies the
        // avatar, name and points.
        if (userInfo!=null){
            ImageUtils.displayCircleImage(userInfo.getHead_img(),imgAvatar,R.mipmap.head_no_have);
            tvName.setText(userInfo.getNick_name());
            tvPoint.setText(userInfo.getIntegral());
        }else {
            ImageUtils.displayCircleImage(accountInfo.getHead_img(),imgAvatar,R.mipmap.head_no_have);
            tvName.setText(accountInfo.getNick_name());
            tvPoint.setText(accountInfo.getIntegral());
        }
    }

    @Override
    public void onItemClick(int position) {

    }
}
