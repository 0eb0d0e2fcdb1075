/*
 * Supplies banner lists and a rotating banner index. getBanners combines stored banners with a
 * network fetch that writes fresh results back to the database. getNextBannerIndex is a separate
 * timer stream that walks indices in a cycle.
 */
package com.zalnovia.app.domain.banner;

import android.support.annotation.NonNull;

import com.zalnovia.app.models.banner.Banner;
import com.zalnovia.app.repositories.db.DBBannerRepository;
import com.zalnovia.app.repositories.network.NetworkBannerRepository;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import org.reactivestreams.Publisher;

public class BannerInteractorImpl implements BannerInteractor {

    @NonNull
    private final DBBannerRepository dbRepository;
    @NonNull
    private final NetworkBannerRepository networkRepository;

    @Inject
    public BannerInteractorImpl(@NonNull DBBannerRepository dbRepository, @NonNull NetworkBannerRepository networkRepository) {
        this.dbRepository = dbRepository;
        this.networkRepository = networkRepository;
    }

    @NonNull
    @Override
    public Flowable<List<Banner>> getBanners() {
        // Both sources are merged concurrently, so arrival order depends on timing. The database
        // side is dropped when empty, and the network list is saved before it is emitted. If the
        // network fetch or the save fails, the stored list is used instead, and that fallback is
        // not filtered, so an empty list can arrive.
        return Flowable.merge(dbRepository.getBanners().filter(banners -> !banners.isEmpty()).toFlowable(),
                networkRepository.getBanners().flatMap(banners ->
                        dbRepository.saveBanners(banners).toSingleDefault(banners))
                        .onErrorResumeNext(dbRepository.getBanners()) // suppress error and return banners from db
                        .toFlowable());
    }

    @NonNull
    @Override
    public Flowable<Integer> getNextBannerIndex(int startIndex, int count) {
        // For count zero or below, the stream completes without emitting.
        return count <= 0
                ? Flowable.empty()
                : Flowable.just(startIndex)
                // make index from 0 to count - 1 range
                .map(index -> index < 0 ? 0 : (index >= count ? count - 1 : index))
                .flatMap(new Function<Integer, Publisher<? extends Integer>>() {
                    // Mutable state shared by every callable run inside this apply, which is what
                    // lets repeat() advance from the last emitted index.
                    int currentIndex;

                    @Override
                    public Publisher<? extends Integer> apply(Integer integer) throws Exception {
                        currentIndex = integer;
                        // repeat() resubscribes, so the callable runs again after each 10 second
                        // delay and never completes. With start 3 and count 5 it emits 4, then 0,
                        // 1, and so on. The start index itself is never emitted, and subscribers
                        // must dispose to stop it.
                        return Flowable.fromCallable(() -> {
                            int nextIndex = currentIndex + 1;
                            if (nextIndex >= count)
                                nextIndex = 0;
                            return currentIndex = nextIndex;
                        }).delay(10L, TimeUnit.SECONDS).repeat();
                    }
                });
    }

}
