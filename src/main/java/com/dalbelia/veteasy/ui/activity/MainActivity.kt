/*
 * Hosts the app's navigation shell: a bottom navigation bar and a side drawer both drive one
 * NavController found from the nav_host_fragment. onCreate injects dependencies, resets two stored
 * preferences, binds the layout to MainViewModel and wires the navigation listeners. onStart reads
 * the current Firebase user to fill the drawer header and to show or hide the log-out entry, and
 * onResume asks the view model's repository to refresh. Logging out signs out of Firebase and
 * recreates the activity, so onCreate and onStart run again and the header shows the signed-out
 * state.
 */
package com.dalbelia.veteasy.ui.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.findNavController
import androidx.navigation.ui.setupWithNavController
import com.dalbelia.vet.R
import com.dalbelia.vet.databinding.ActivityMainBinding
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject
import com.bumptech.glide.Glide

class MainActivity : AppCompatActivity(), HasAndroidInjector {

    lateinit var viewBinding: ActivityMainBinding
    private val tag: String = javaClass.simpleName

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Returned by androidInjector() so that dagger.android can inject objects that ask this
     * activity for their injector.
     */
    @Inject lateinit var androidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Created lazily from viewModelFactory, so it must not be read before AndroidInjection.inject
     * in onCreate has set the factory.
     */
    private val viewModel: MainViewModel by viewModels { viewModelFactory }

    @Inject lateinit var gso: GoogleSignInOptions

    /**
     * Set in onStart, which always runs before any drawer item can be tapped, so the log-out
     * handler finds it initialized.
     */
    lateinit var auth: FirebaseAuth

    /**
     * While the drawer is open, back only closes it; otherwise back is handled normally.
     */
    override fun onBackPressed() {
        if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.START)
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before viewModel is first read at the binding step and before gso is used,
        // because both depend on injected fields.
        AndroidInjection.inject(this)

        // Clear the translucent status flag so the status bar color is applied
        val window = this.window
        val attributes = window.attributes
        // ANDing with the inverted flag clears only FLAG_TRANSLUCENT_STATUS and leaves every other
        // window flag as it was.
        attributes.flags = attributes.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        window.attributes = attributes
        this.window.statusBarColor = Color.BLACK


        // Runs on every onCreate, including the recreate after logging out, so a stored animal
        // weight never survives into a new session and the type is reset to a fixed value.
        this.getSharedPreferences("Vet_Plus_Pref_File_Name",Context.MODE_PRIVATE).edit().remove("ANIMAL_WEIGHT").apply()
        this.getSharedPreferences("Vet_Plus_Pref_File_Name",Context.MODE_PRIVATE).edit().putInt("ANIMAL_TYPE", 2000).apply()
        // Setting lifecycleOwner lets LiveData bound in the layout update the views while this
        // activity is active.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        GoogleSignIn.getClient(this, gso)
        val navController = findNavController(R.id.nav_host_fragment)
        val bNV: BottomNavigationView = findViewById(R.id.bottom_nav)
        bNV.setupWithNavController(navController)
// Reselecting an item pops back to its destination
        findViewById<BottomNavigationView>(R.id.bottom_nav).setOnNavigationItemReselectedListener {
            // With inclusive set to false, popBackStack keeps the tab's own destination and
            // removes only the screens above it. When that destination is already current, nothing
            // is popped.
            if (it.itemId != navController.currentDestination?.id) {
                navController.popBackStack(it.itemId, false)
            }
        }
        findViewById<ImageView>(R.id.drawer_button).setOnClickListener {
            if(findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(Gravity.START)) {
                findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.START)
            } else {
                findViewById<DrawerLayout>(R.id.drawer).openDrawer(Gravity.START)
            }
        }
        // Returns true for every item, including ids not matched below, so the selection always
        // counts as handled.
        findViewById<NavigationView>(R.id.navigation_view).setNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.terms -> {
                    Log.d(tag, "onCreate: terms")
                    closeDrawer()
                    navController.navigate(R.id.termsFragment)
                }
                R.id.about_us -> {
                    Log.d(tag, "onCreate: about_us")
                    closeDrawer()
                    navController.navigate(R.id.aboutUsFragment)
                }
                R.id.subscription -> {
                    Log.d(tag, "onCreate: subscription")
                    navController.navigate(R.id.subscriptionOffersFragment)
                    closeDrawer()
                }
                R.id.contact_us -> {
                    Log.d(tag, "onCreate: subscription")
                    navController.navigate(R.id.contactUsFragment)
                    closeDrawer()
                }
                R.id.log_out -> {
                    Log.d(tag, "onCreate: Log out")
                    // recreate runs on the main thread after signOut returns, rebuilding the
                    // activity so onStart finds no current user.
                    GlobalScope.launch {
                        auth.signOut()
                        GlobalScope.launch {
                            withContext(Dispatchers.Main) {
                                recreate()
                            }
                        }
                    }
                }
            }
            true
        }
        val toggle = ActionBarDrawerToggle(this, findViewById<DrawerLayout>(R.id.drawer), R.string.open, R.string.close)
        findViewById<DrawerLayout>(R.id.drawer).addDrawerListener(toggle)
        // syncState aligns the toggle's indicator with the drawer's current open or closed state.
        toggle.syncState()
        // The drawer button is visible only on protocolFragment. INVISIBLE, unlike GONE, keeps its
        // space in the layout, so the toolbar does not shift between destinations.
        navController.addOnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
            val drawerButton = findViewById<ImageView>(R.id.drawer_button)
            if (destination.id == R.id.protocolFragment) {
                drawerButton.visibility = View.VISIBLE
            } else {
                drawerButton.visibility = View.INVISIBLE
            }

        }

        findViewById<TextView>(R.id.version_value).text = "1.0.5"

        // Passing true forces the ID token to be refreshed instead of reused from cache; only a
        // success is logged, and a failure is ignored. Nothing happens when no user is signed in.
        Firebase.auth.currentUser?.run {
            getIdToken(true).addOnCompleteListener {
                if (it.isSuccessful) {
                    Log.d(tag, "onCreate: getIdToken")
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first start after onCreate and
        // onStart.
        viewModel.repository.refresh()
    }

    override fun onStart() {
        super.onStart()
        auth = Firebase.auth
        val currentUser = auth.currentUser
        // Index 0 is the first header view of the navigation drawer, where the name, email and
        // photo views live.
        val headerView = findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
        val navMenu: NavigationView = findViewById(R.id.navigation_view)

        val logOutOption: MenuItem = navMenu.menu.findItem(R.id.log_out)
        if (currentUser != null) {
            val userNameTV: TextView = headerView.findViewById(R.id.user_name)
            val userEmailTV: TextView = headerView.findViewById(R.id.user_email)
            val userImageView: ImageView = headerView.findViewById(R.id.profile_image)
            userNameTV.text = currentUser.displayName
            userEmailTV.text = currentUser.email
            logOutOption.isVisible = true
            // Glide shows the placeholder while the photo loads and also when photoUrl is null.
            Glide.with(this).load(currentUser.photoUrl).centerCrop().placeholder(R.drawable.ic_profile_placeholder).into(userImageView)
        } else {
            logOutOption.isVisible = false
            // Clears the name and email on the main thread so a header filled before sign-out does
            // not keep showing them.
            GlobalScope.launch {
                withContext(Dispatchers.Main) {
                    val header = findViewById<NavigationView>(R.id.navigation_view).getHeaderView(0)
                    header.findViewById<TextView>(R.id.user_name).text = ""
                    header.findViewById<TextView>(R.id.user_email).text = ""
                }
            }
        }
    }

    /**
     * Closes the drawer only when it is open, so calling it when already closed does nothing.
     */
    private fun closeDrawer() {
        if (findViewById<DrawerLayout>(R.id.drawer).isDrawerOpen(Gravity.START)) {
            findViewById<DrawerLayout>(R.id.drawer).closeDrawer(Gravity.START)
        }
    }
}
