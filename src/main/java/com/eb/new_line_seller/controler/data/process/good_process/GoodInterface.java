package com.eb.new_line_seller.controler.data.process.good_process;

import com.eb.new_line_seller.controler.data.model.bean.good_bean.EditGoodBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodSpecBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GetGoodTypeBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodGlBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.GoodSoldOutBean;
import com.eb.new_line_seller.controler.data.model.bean.good_bean.PublishGoodBean;

/**
 * Callbacks for the goods requests. Each answer comes with the bean and its code; a request that
 * got no usable answer reports returnErrorResult with the request's method type: 0 goodType,
 * 1 goodSpec, 2 publishGood, 3 goodGl, 4 goodSoldOut, 5 EditGood.
 */
public interface GoodInterface {

    void returnErrorResult(String error, int methodType, int code);

    void goodType(GetGoodTypeBean getGoodTypeBean, int code);

    void goodSpec(GetGoodSpecBean getGoodSpecBean, int code);

    void publishGood(PublishGoodBean publishGoodBean, int code);

    void goodGl(GoodGlBean goodGlBean, int code);

    void goodSoldOutBean(GoodSoldOutBean goodSoldOutBean, int code);

    void editGoodBean(EditGoodBean editGoodBean, int code);
}
