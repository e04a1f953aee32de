package com.rd.pageindicatorview;

public final class R {
  public static final class attr {
    public static final int piv_animationDuration = 2130969194;
    public static final int piv_animationType = 2130969195;
    public static final int piv_autoVisibility = 2130969196;
    public static final int piv_count = 2130969197;
    public static final int piv_dynamicCount = 2130969198;
    public static final int piv_interactiveAnimation = 2130969199;
    public static final int piv_orientation = 2130969200;
    public static final int piv_padding = 2130969201;
    public static final int piv_radius = 2130969202;
    public static final int piv_rtl_mode = 2130969203;
    public static final int piv_scaleFactor = 2130969204;
    public static final int piv_select = 2130969205;
    public static final int piv_selectedColor = 2130969206;
    public static final int piv_strokeWidth = 2130969207;
    public static final int piv_unselectedColor = 2130969208;
    public static final int piv_viewPager = 2130969209;
  }

  public static final class id {
    public static final int auto = 2131296402;
    public static final int color = 2131296835;
    public static final int drop = 2131296961;
    public static final int fill = 2131297367;
    public static final int horizontal = 2131297561;
    public static final int none = 2131298990;
    public static final int off = 2131299000;
    public static final int on = 2131299002;
    public static final int scale = 2131299648;
    public static final int slide = 2131299742;
    public static final int swap = 2131300037;
    public static final int thinWorm = 2131300171;
    public static final int vertical = 2131302384;
    public static final int worm = 2131302572;
  }

  public static final class styleable {
    public static final int PageIndicatorView_pi_DotSize = 0;
    public static final int PageIndicatorView_pi_Margin = 1;
    public static final int PageIndicatorView_pi_NormalBackground = 2;
    public static final int PageIndicatorView_pi_SelectedBackground = 3;
    public static final int PageIndicatorView_piv_animationDuration = 4;
    public static final int PageIndicatorView_piv_animationType = 5;
    public static final int PageIndicatorView_piv_autoVisibility = 6;
    public static final int PageIndicatorView_piv_count = 7;
    public static final int PageIndicatorView_piv_dynamicCount = 8;
    public static final int PageIndicatorView_piv_interactiveAnimation = 9;
    public static final int PageIndicatorView_piv_orientation = 10;
    public static final int PageIndicatorView_piv_padding = 11;
    public static final int PageIndicatorView_piv_radius = 12;
    public static final int PageIndicatorView_piv_rtl_mode = 13;
    public static final int PageIndicatorView_piv_scaleFactor = 14;
    public static final int PageIndicatorView_piv_select = 15;
    public static final int PageIndicatorView_piv_selectedColor = 16;
    public static final int PageIndicatorView_piv_strokeWidth = 17;
    public static final int PageIndicatorView_piv_unselectedColor = 18;
    public static final int PageIndicatorView_piv_viewPager = 19;
    public static final int[] PageIndicatorView = { 
    		2130969190, 
    		2130969191, 
    		2130969192,
    		2130969193, 
    		R.attr.piv_animationDuration, 
    		R.attr.piv_animationType, 
    		R.attr.piv_autoVisibility, 
    		R.attr.piv_count, 
    		R.attr.piv_dynamicCount, 
    		R.attr.piv_interactiveAnimation, 
    		R.attr.piv_orientation, 
    		R.attr.piv_padding, 
    		R.attr.piv_radius, 
    		R.attr.piv_rtl_mode, 
    		R.attr.piv_scaleFactor, 
    		R.attr.piv_select, 
    		R.attr.piv_selectedColor, 
    		R.attr.piv_strokeWidth, 
    		R.attr.piv_unselectedColor, 
    		R.attr.piv_viewPager 
    	};
  }
}
