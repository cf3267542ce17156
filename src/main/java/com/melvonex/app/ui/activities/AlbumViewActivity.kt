/*
 * Shows a swipeable album gallery. start() puts the album list, the selected index and a movie
 * name into an Intent. onCreate reads the list back, pages it with one AlbumItemFragment per
 * album, links a CircleIndicator to the pager and moves to the selected index. Without the list
 * extra, the pager is left with no adapter.
 */
package com.melvonex.app.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.melvonex.app.R
import com.melvonex.app.details.models.Album
import com.melvonex.app.ui.fragments.AlbumItemFragment
import com.melvonex.app.widget.HackyViewPager
import me.relex.circleindicator.CircleIndicator

class AlbumViewActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_gallery_view)
    val intent: Intent? = intent
    val albumList: List<Album>? = this.intent.getParcelableArrayListExtra(EXTRA_ALBUMS_ARRAY)
    if (albumList != null) {
      val viewPager: HackyViewPager = findViewById(R.id.activity_gallery_album_vp)
      viewPager.adapter = AlbumPagerAdapter(supportFragmentManager, albumList)
      val indicator: CircleIndicator = findViewById(R.id.activity_gallery_indicator)
      indicator.setViewPager(viewPager)
      if (intent != null) {
        // The index defaults to 0 when the extra is missing. Smooth scrolling is requested, so an
        // index of 3 animates from page 0 to page 3.
        viewPager.setCurrentItem(intent.getIntExtra(EXTRA_SELECTED_INDEX, 0), true)
      }
    }
  }

  /**
   * Left empty so this screen is never locked to portrait, unlike other BaseActivity screens on
   * narrow devices.
   */
  override fun setAppOrientation() {
    // NO-OP
  }

  /**
   * FragmentStatePagerAdapter keeps only fragments near the current page, so pages are rebuilt
   * from albumList when needed.
   */
  private class AlbumPagerAdapter (fm: FragmentManager, private val albumList: List<Album>) :
      FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
      return albumList.size
    }

    /**
     * position ranges over 0 until albumList.size, as given by getCount.
     */
    override fun getItem(position: Int): Fragment {
      return AlbumItemFragment.newInstance(albumList[position])
    }

  }
  companion object {
    const val EXTRA_ALBUMS_ARRAY: String = "extra_albums_array"

    const val EXTRA_SELECTED_INDEX: String = "extra_selected_index"

    const val EXTRA_MOVIE_NAME: String = "extra_movie_name"

    /**
     * selectedIndex becomes the pager's starting page in onCreate.
     */
    fun start(context: Context,
              albumArrayList: ArrayList<Album>,
              selectedIndex: Int,
              movieName: String) {
      val intent = Intent(context, AlbumViewActivity::class.java)
      intent.putExtra(EXTRA_ALBUMS_ARRAY, albumArrayList)
      intent.putExtra(EXTRA_SELECTED_INDEX, selectedIndex)
      intent.putExtra(EXTRA_MOVIE_NAME, movieName)
      context.startActivity(intent)
    }
  }
}
