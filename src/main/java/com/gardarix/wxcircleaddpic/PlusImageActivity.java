/*
 * Keeps the picture list, the current index and a pager over that list in step. onCreate reads and
 * checks the extras, builds the pager and wires the buttons. Deleting removes from the list, then
 * rebuilds the pages and the counter. Every exit goes through back(), which sends the remaining
 * list as the result and finishes.
 */
package com.gardarix.wxcircleaddpic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Picture viewer of the image grids. Takes "img_list" (local paths or http addresses) and the
 * "position" to open at; the shown picture can be removed with 删除. Leaving returns result code 11
 * with "img_list", the pictures that remain.
 */
public class PlusImageActivity extends Activity {

    public static final int RESULT_IMG_LIST = 11;

    private ViewPager viewPager;
    private TextView textPosition;
    private ArrayList<String> imgList;
    private int currentPosition;
    private ImagePagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plus_image);

        // A missing list becomes empty, so the pager, the counter and the delete button still work
        // with no pictures.
        imgList = getIntent().getStringArrayListExtra("img_list");
        if (imgList == null) {
            imgList = new ArrayList<>();
        }
        currentPosition = getIntent().getIntExtra("position", 0);
        // An index outside the list falls back to the first picture: position 5 with 3 pictures
        // opens picture 1.
        if (currentPosition < 0 || currentPosition >= imgList.size()) {
            currentPosition = 0;
        }

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        textPosition = (TextView) findViewById(R.id.text_position);
        TextView textReturn = (TextView) findViewById(R.id.text_return);
        Button btnDelete = (Button) findViewById(R.id.btn_delete);

        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentPosition);
        // currentPosition follows swipes, so 删除 removes the picture on screen.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                showPosition();
            }
        });
        textReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteCurrent();
            }
        });
        showPosition();
    }

    private void deleteCurrent() {
        // Guards the empty list, where remove would throw.
        if (imgList.isEmpty()) {
            return;
        }
        imgList.remove(currentPosition);
        // Removing the last picture closes the viewer at once and returns an empty list.
        if (imgList.isEmpty()) {
            back();
            return;
        }
        // Deleting the final page moves back one: with 3 pictures at index 2, the list shrinks to
        // 2, the index becomes 1 and the counter reads 2/2.
        if (currentPosition >= imgList.size()) {
            currentPosition = imgList.size() - 1;
        }
        // notifyDataSetChanged with POSITION_NONE rebuilds every page, and the jump runs without
        // animation so the new page shows at once.
        pagerAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(currentPosition, false);
        showPosition();
    }

    private void showPosition() {
        if (imgList.isEmpty()) {
            textPosition.setText("0/0");
        } else {
            // The counter is one-based: index 0 of 4 shows 1/4.
            textPosition.setText((currentPosition + 1) + "/" + imgList.size());
        }
    }

    private void back() {
        Intent intent = new Intent();
        intent.putStringArrayListExtra("img_list", imgList);
        setResult(RESULT_IMG_LIST, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Back press skips the default finish, so the remaining list is still returned as the
        // result.
        back();
    }

    private class ImagePagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imgList.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            ImageView imageView = new ImageView(PlusImageActivity.this);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            String picUrl = imgList.get(position);
            if (!picUrl.contains("http")) {
                Picasso.with(PlusImageActivity.this).load("file://" + picUrl).error(R.mipmap.img_jiazai1).into(imageView);
            } else {
                Picasso.with(PlusImageActivity.this).load(picUrl).error(R.mipmap.img_jiazai1).into(imageView);
            }
            // The pager keeps this view as the page's key object, which isViewFromObject compares
            // and destroyItem removes.
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are rebuilt after a removal, so every page shows the picture now at its index.
            return POSITION_NONE;
        }
    }
}
