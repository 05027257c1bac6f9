/*
 * Pages one at a time through the blog entries inside the data manager's mixed news list.
 * currentIndex points into the full list, while blogCount and blogPosition count only entries of
 * type BLOG, and blogPosition starts at 1. showNextArticle and showPreviousArticle skip other
 * entries. loadArticle shows a spinner and posts the update task. Images come from the cache, or
 * from a download that ends in onImageLoaded.
 */
package com.renvifen.icc.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.imageloader.callbacks.ArticleCallback;
import com.renvifen.icc.ApplicationController;
import com.renvifen.icc.R;
import com.renvifen.icc.ui.components.BaseActivity;
import com.renvifen.icc.ui.model.BlogCard;
import com.renvifen.icc.ui.model.SectionCard;

import java.util.List;

public class BlogArticleExpanded extends BaseActivity implements ArticleCallback {
    BlogCard article;
    /**
     * Both start at 0 and are filled once by countBlogArticles, so calling it again would add to
     * the old totals.
     */
    int blogCount;
    int blogPosition;
    private int currentIndex;
    private SectionCard articleItem;
    private List articles;
    private DialogInterface.OnCancelListener cancelListener = new BlogArticleCancelListener(this);
    View.OnClickListener nextListener = new BlogArticleNextClickListener(this);
    View.OnClickListener previousListener = new BlogArticlePreviousClickListener(this);
    private View.OnClickListener homeListener = new BlogArticleHomeClickListener(this);
    protected Runnable showArticleRunnable = new BlogArticleExpandedUpdateTask(this);
    protected Runnable imageReadyRunnable = new BlogArticleImageTask(this);
    TextView pageLabelView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.blog_article_expanded);
        this.findViewById(R.id.btn_home).setOnClickListener(this.homeListener);
        this.showCancelableProgress("loading blog", this.cancelListener);
        this.articles = ((ApplicationController) this.getApplicationContext())
                .getDataManager().getNewsItems();
        // With no news list the screen hands over to Home and finishes, but onCreate still runs
        // on. countBlogArticles and loadArticle both return early on a null list.
        if(this.articles == null) {
            Intent homeIntent = new Intent(this, Home.class);
            this.startActivity(homeIntent);
            this.finish();
        }else {
            // Defaults to 0 when the extra is missing. The entry at this index is cast to
            // BlogCard, so it must be a blog entry.
            this.currentIndex = this.getIntent().getIntExtra("galleryid", 0);
            this.article = (BlogCard) this.articles.get(this.currentIndex);
        }
        this.countBlogArticles();
        this.loadArticle();
        return;
    }

    // Counts all blog entries and the position of the current one among them
    private void countBlogArticles() {
        if(this.articles == null) {
            return;
        }
        int size = this.articles.size();
        int index = 0;
        while (index < size) {
            this.articleItem = (SectionCard) this.articles.get(index);
            if (this.articleItem.getType().equals("BLOG")) {
                ++this.blogCount;
            }else {
                Log.d("Test", "No");
            }
            ++index;
        }
        // Counts the BLOG entries before the current one, and the increment afterwards makes the
        // position 1-based. For types BLOG, other, BLOG, BLOG and currentIndex 2, blogCount is 3
        // and blogPosition is 1 + 1 = 2.
        index = 0;
        while (index < this.currentIndex) {
            this.articleItem = (SectionCard) this.articles.get(index);
            if (this.articleItem.getType().equals("BLOG")) {
                ++this.blogPosition;
            }else {
                Log.d("Test", "No");
            }
            ++index;
        }

        ++this.blogPosition;
        return;
    }

    private void loadArticle() {
        if (this.articles != null) {
            this.showCancelableProgress("loading blog", this.cancelListener);
            // Called from the UI thread, as in onCreate, runOnUiThread runs the update task at
            // once instead of queueing it.
            this.runOnUiThread(this.showArticleRunnable);
        }
    }

    // Runs the image task at once when the image is cached, else downloads it first
    static void loadArticleImage(BlogArticleExpanded expanded) {
        BlogCard article = expanded.article;
        // A cache hit shows the image right away. A miss starts a download with this screen as the
        // callback.
        if (((ApplicationController) expanded.getApplicationContext()).getDataManager().getImageCache()
                .get(article.getImageUrl()) != null) {
            expanded.runOnUiThread(expanded.imageReadyRunnable);
        } else {
            ((ApplicationController) expanded.getApplicationContext()).getDataManager().getImageCache()
                    .load(expanded.article.getImageUrl(), expanded);
        }
    }

    public final void showNextArticle() {
        while (true) {
            // At the last blog entry nothing happens. Otherwise blogPosition is below blogCount,
            // so a later BLOG entry exists and the index cannot run past the list. For types BLOG,
            // other, BLOG at index 0, the loop skips index 1 and stops at index 2, at position 2.
            if(this.blogCount == this.blogPosition) {
                break;
            }

            Log.d("Test", "articleId = " + this.currentIndex);
            ++this.currentIndex;
            SectionCard item = (SectionCard) this.articles.get(this.currentIndex);
            this.articleItem = item;
            if(!item.getType().equals("BLOG")) {
                continue;
            }

            this.article = (BlogCard) this.articles.get(this.currentIndex);
            ++this.blogPosition;
            this.loadArticle();
            return;
        }

        Log.d("Test", "Done articleId = " + this.blogPosition);
        Log.d("Test", "Done articlesize = " + this.blogCount);
        return;
    }

    public final void showPreviousArticle() {
        SectionCard item;
        while (true) {
            Log.d("Test", "size = " + (this.articles.size() - 1));
            // Paging back stops at the first blog entry. At any later position an earlier BLOG
            // entry exists, so the index never drops below 0.
            if(1 == this.blogPosition) {
                Log.d("Test", "Done articleId = " + this.currentIndex);
                return;
            }
            Log.d("Test", "articleId = " + this.currentIndex);
            --this.currentIndex;
            item = (SectionCard) this.articles.get(this.currentIndex);
            this.articleItem = item;
            if(item.getType().equals("BLOG")) {
                break;
            }
        }

        this.article = (BlogCard) this.articles.get(this.currentIndex);
        --this.blogPosition;
        this.loadArticle();
        return;
    }

    @Override
    public final void onImageLoaded() {
        // A finished image load runs the same runnable as the cached-image path.
        this.runOnUiThread(this.imageReadyRunnable);
        return;
    }

    @Override
    public void onBackPressed() {
        this.finish();
        return;
    }
}
