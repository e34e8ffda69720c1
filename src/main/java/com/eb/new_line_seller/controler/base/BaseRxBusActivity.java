/*
 * Listens to RxBus for RxBusMessageBean events only while the screen is resumed: onResume
 * subscribes and onPause disposes. Each event, error or completion is passed to an empty hook that
 * subclasses override.
 */
package com.eb.new_line_seller.controler.base;

import com.eb.new_line_seller.controler.data.model.bean.base.RxBusMessageBean;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 内部使用RXBUS的BaseActivity，自动添加订阅
 */

public class BaseRxBusActivity extends BaseRxLifeActivity {

    /**
     * Created fresh in every onResume and collects the handle of the bus subscription, which
     * onPause ends: only the screen in front hears the bus.
     */
    protected CompositeDisposable compositeDisposable;

    @Override
    protected void onResume() {
        super.onResume();
        rxbus();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A disposed CompositeDisposable also disposes anything added to it later, so rxbus builds
        // a new one on each resume instead of reusing this one.
        compositeDisposable.dispose();
    }

    private void rxbus() {
        // Must be assigned before subscribing, since onSubscribe adds the handle to it during the
        // subscribe call.
        compositeDisposable = new CompositeDisposable();
        RxBus.getInstance()
                .toObservable( RxBusMessageBean.class )
                .subscribe( new Observer<RxBusMessageBean>() {
                    @Override
                    public void onSubscribe( Disposable d ) {
                        // The handle is stored at once, so a pause can end the subscription even
                        // before any event arrives.
                        compositeDisposable.add( d );
                    }

                    @Override
                    public void onNext( RxBusMessageBean rxBusMessageBean ) {
                        rxBusOnNext( rxBusMessageBean );
                    }

                    @Override
                    public void onError( Throwable e ) {
                        rxBusOnError( e );
                    }

                    @Override
                    public void onComplete() {
                        rxBusOnnComplete();
                    }
                } );
    }

    protected void rxBusOnnComplete() {

    }

    protected void rxBusOnError( Throwable e ) {

    }

    protected void rxBusOnNext( RxBusMessageBean rxBusMessageBean ) {

    }
}
