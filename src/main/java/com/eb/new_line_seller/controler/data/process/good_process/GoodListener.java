/*
 * Default callbacks for GoodPresenter, which keeps a GoodListener rather than a GoodInterface, so
 * a screen's handler must extend this class. GoodPresenter calls these on the main thread after
 * each Api.post answer, passing success methods the parsed bean and the code read from it.
 */
package com.eb.new_line_seller.controler.data.process.good_process;

import com.eb.new_line_seller.controler.data.model.bean.good_bean.EditGoodBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodSpecBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodSoldOutBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.PublishGoodBean;

/**
 * An empty body for every GoodInterface callback, so a screen overrides only the answers it uses.
 */
public class GoodListener implements GoodInterface {

    /**
     * code is Api.NETWORK_ERROR (404) when nothing came back or the body failed to parse.
     */
    @Override
    public void returnErrorResult(String error, int methodType, int code) {

    }

    @Override
    public void goodType(GetGoodTypeBean getGoodTypeBean, int code) {

    }

    @Override
    public void goodSpec(GetGoodSpecBean getGoodSpecBean, int code) {

    }

    @Override
    public void publishGood(PublishGoodBean publishGoodBean, int code) {

    }

    /**
     * Gets only the latest goodGl page from a given GoodPresenter; answers overtaken by a later
     * request are dropped.
     */
    @Override
    public void goodGl(GoodGlBean goodGlBean, int code) {

    }

    @Override
    public void goodSoldOutBean(GoodSoldOutBean goodSoldOutBean, int code) {

    }

    @Override
    public void editGoodBean(EditGoodBean editGoodBean, int code) {

    }
}
