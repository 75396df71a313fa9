/*
 * Builds, on every call, a new ArrayList of 106 Quiz objects from hard-coded Arabic football
 * trivia, and also exposes two Arabic string constants. getQuiz makes each entry with six
 * positional arguments: an integer id, the question text, three option strings and a trailing
 * integer that is always 1, 2 or 3. It then appends that entry, so ids run from 0 to 105 and match
 * the list positions. Nothing is cached, and the object holds no mutable state, so callers may
 * shuffle or trim the list they get back without changing what later calls return. The two const
 * values are plain compile-time strings that sit beside the list, not inside any Quiz.
 */
package com.quadezo.newarabsoprt

/**
 * As a Kotlin object there is exactly one instance, and callers reach its members as
 * ConstantsQ1.getQuiz() or ConstantsQ1.titleText without constructing anything. Apart from the two
 * constants it declares no properties, so getQuiz reads and writes no shared field of its own.
 */
object ConstantsQ1 {

    /**
     * Returns the concrete, mutable ArrayList type rather than List, so callers can add, remove or
     * reorder entries in place. The result is never empty: every call yields the same 106 entries
     * in the same order. Each call allocates every entry again, so a caller that needs one stable
     * order across screens should keep a single returned list rather than calling this method
     * again.
     */
    fun getQuiz(): ArrayList<Quiz>{
        // Starts with the default capacity and grows as the 106 adds below run. Its contents
        // depend only on the literals in this method, so two calls always produce lists with equal
        // ordering.
        val questionsList=ArrayList<Quiz>()

        // Arguments are positional: id, question, first, second and third option, then the
        // trailing integer. Across all 106 entries the trailing integer takes only the values 1, 2
        // or 3, never 0 and never more than the three option strings in each call.
        val quiz0 = Quiz(0,
            "من هو المسئول عن تنظيم بطولات كأس العالم ؟",
            "الاتحاد الدولي لكرة القدم",
            "الاتحاد الاوروبي لكرة القدم",
            "الاتحاد الافريقي لكرة القدم",
            1
        )
        // The order of the add calls fixes each index. This first add puts quiz0 at index 0 and
        // makes the list size 1. If two add lines were swapped, the entries would change places
        // while keeping their ids, and the id-equals-index match would no longer hold.
        questionsList.add(quiz0)

        val quiz1 = Quiz(1,
            "من هو رئيس الفيفا ؟",
            "إنفانتينو",
            "فيكتور مونتالياني",
            "راشد النعيمي",
            1
        )
        questionsList.add(quiz1)

        val quiz2 = Quiz(2,
            "من هي أول دولة فازت بلقب كأس العالم ثلاث مرات ؟",
            "انجلترا",
            "البرازيل",
            "الارجنتين",
            2
        )
        questionsList.add(quiz2)

        val quiz3 = Quiz(3,
            "من هو صاحب أسرع هاتريك في الدوري الإنجليزي الممتاز؟",
            "محمد صلاح",
            "ساديو ماني",
            "رونالدو",
            2
        )
        questionsList.add(quiz3)

        val quiz4 = Quiz(4,
            "من هم اللاعبين الثلاثة الذين تشاركوا في الحذاء الذهبي في الدوري الإنجليزي الممتاز في ٢٠١٨-٢٠١٩؟",
            "بيير إميريك أوباميانج، محمد صلاح وساديو ماني",
            "جاريث باري، محمد صلاح وساديو ماني",
            "بيير إميريك أوباميانج، محمد صلاح ورياض محرز",
            1
        )
        questionsList.add(quiz4)

        val quiz5 = Quiz(5,
            "أي فريق برتغالي لعب له رونالدو قبل التوقيع مع مانشستر يونايتد؟",
            "بنفيكا",
            "بورتو",
            "سبورتنج",
            3
        )
        questionsList.add(quiz5)

        // The options here are the strings "5", "6" and "7", not numbers. Any sorting or
        // comparison done on options is textual unless the caller parses them. For example, "10"
        // sorts before "5" as text.
        val quiz6 = Quiz(6,
            "فاز ميسي بعدد قياسي من جوائز الكرة الذهبية - كم عدد؟",
            "5",
            "6",
            "7",
            2)
        questionsList.add(quiz6)

        // Each variable suffix equals both the first argument and the list index. For
        // example, quiz7 is built with 7 and lands at index 7.
        val quiz7 = Quiz(7,
            "أي ناد فاز بأكبر عدد من ألقاب دوري أبطال أوروبا؟",
            "ريال مدريد",
            "برشلونه",
            "بايرن ميونخ",
            1
        )
        questionsList.add(quiz7)

        val quiz8 = Quiz(8,
            "ما هو المنتخب الذي فاز بنهائي كأس العالم 2006 ؟",
            "ايطاليا",
            "فرنسا",
            "الارجنتين",
            1
        )
        questionsList.add(quiz8)

        val quiz9 = Quiz(9,
            "من هو أكبر لاعب شارك في نهائيات كأس العالم ؟",
            "عصام الحضري",
            "ابراهيموفتش",
            "توتي",
            1
        )
        questionsList.add(quiz9)

        val quiz10 = Quiz(10,
            "من هو أصغر لاعب نجح في الفوز بلقب كأس العالم ؟",
            "مبابي",
            "البرازيلي بيليه",
            "رونالدو",
            2
        )
        questionsList.add(quiz10)

        val quiz11 = Quiz(11,
            "ما هي أول مباراة نهائية لكأس العالم تحسم بضربات الترجيح ؟",
            "ايطاليا ضد فرنسا",
            "ايطاليا ضد البرازيل",
            "ايطاليا ضد انجلترا",
            2
        )
        questionsList.add(quiz11)

        val quiz12 = Quiz(12,
            "ما هي أول دولة استضافت نهائيات كأس العالم مرتين ؟",
            "المكسيك",
            "كولومبيا",
            "انجلترا",
            1
        )
        questionsList.add(quiz12)

        val quiz13 = Quiz(13,
            "هل فاز أي منتخب أفريقي بكأس العالم من قبل ؟",
            "نعم",
            "لا",
            "غير متأكد",
            2
        )
        questionsList.add(quiz13)

        val quiz14 = Quiz(14,
            "ما هي أول دولة نجحت في الدفاع عن لقبها في كأس العالم ؟",
            "إيطاليا",
            "فرنسا",
            "الارجنتين",
            1
        )
        questionsList.add(quiz14)

        // Option strings are stored exactly as written, padding included. Here the second option
        // ends with a space, and the third has a leading space and two trailing spaces. An exact
        // equals check against the unpadded words would return false, while trim() on both sides
        // would make them equal.
        val quiz15 = Quiz(15,
            "أي بلد فاز بأول كأس عالم في عام ١٩٣٠؟",
            "البرازيل",
            "انجلترا ",
            " أوروجواي  ",
            3
        )
        questionsList.add(quiz15)

        val quiz16 = Quiz(16,
            "من هو لاعب كرة القدم السويدي الذي أدرج بندًا في عقد الدوري الإنجليزي الذي منعه من السفر إلى الفضاء؟",
            "زلاتا ابرايموفيتش",
            "ستيفان شوارز",
            "اندرياس اندرسون",
            2
        )
        questionsList.add(quiz16)

        val quiz17 = Quiz(17,
            "قضى ميسي مسيرته المهنية الكاملة في برشلونة ، ولكن ما هو فريقه عندما كان تلميذ؟",
            "نيولز أولد بويز",
            "أوليمبو",
            "أرجنتينوس جونيورز",
            1
        )
        questionsList.add(quiz17)

        val quiz18 = Quiz(18,
            "اين يوجد مقر الاتحاد الدولي لكرة القدم فيفا ؟",
            "الدنمارك",
            "سويسرا ",
            "انجلترا",
            2
        )
        questionsList.add(quiz18)

        // The years are string literals like every other option, so "1960" and "1961" differ only
        // as text. Nothing here validates or parses them.
        val quiz19 = Quiz(19,
            "متى كانت النسخة الأولى من كأس أمم أوروبا؟",
            "1960",
            "1961",
            "1962",
            1
        )
        questionsList.add(quiz19)

        val quiz20 = Quiz(20,
            "من يحمل الرقم القياسي لأفضل هداف في تاريخ الدوري الألماني؟",
            "يوب هاينكس",
            "جيرد مولر",
            "شتيغان كونتس",
            2
        )
        questionsList.add(quiz20)

        val quiz21 = Quiz(21,
            "كم مباراة احتاجها رونالدو ليسجل اول اهدافة في دوري ابطال اوروبا ؟",
            "26 مباراة",
            "27 مباراة",
            "5 مباريات",
            2
        )
        // After this add the list holds 22 entries, at indexes 0 to 21. The blank lines that
        // follow only separate the source visually and change nothing about the order.
        questionsList.add(quiz21)


        val quiz22 = Quiz(22,
            "أي بلد فاز بأكبر عدد من بطولات كأس العالم؟",
            "انجلترا",
            "فرنسا",
            "البرازيل",
            3
        )
        questionsList.add(quiz22)


        val quiz23 = Quiz(23,
            "أي لاعب كرة قدم حائز على جائزة الكرة الذهبية كان لديه مجرة سميت باسمه في عام ٢٠١٥؟",
            "ليونيل ميسي",
            "لوكا مودريتش",
            "كريستيانو رونالدو",
            3
        )
        questionsList.add(quiz23)

        val quiz24 = Quiz(24,
            "من هو اللاعب الوحيد الذي فاز بدوري أبطال أوروبا مع ثلاثة أندية مختلفة؟",
            "كلارنس سيدورف",
            "باكو خينتو",
            "باولو مالديني",
            1
        )
        questionsList.add(quiz24)

        val quiz25 = Quiz(25,
            "من هو المنتخب الأكثر فوزًا بكأس أمم أوروبا؟",
            "المانيا",
            "اسبانيا",
            "المانيا واسبانيا ",
            3
        )
        questionsList.add(quiz25)
        // This constructor call follows the previous add with no blank line between them. Layout
        // has no effect: quiz26 still lands at index 26, right after quiz25.
        val quiz26 = Quiz(26,
            "من هو اكثر لاعب شارك مع المنتخب الالماني في التاريخ ؟",
            "لوثار ماتيوس ",
            "سامي خضيرة",
            "فيليب لام",
            1
        )
        questionsList.add(quiz26)
        val quiz27 = Quiz(27,
            "ما هي الوان تيشرت مانشستر يونايتد قبل لون التيشرت الحالي ؟",
            "الاحمر والاسود",
            "الازرق والابيض",
            "الاخضر والذهبي ",
            3
        )
        questionsList.add(quiz27)
        val quiz28 = Quiz(28,
            "من هو الهداف التاريخي للدوري الانجليزي ؟",
            "آلان شيرير",
            "محمد صلاح",
            "كريستيانو رونالدو",
            1
        )
        questionsList.add(quiz28)

        val quiz29 = Quiz(29,
            "ما هو المنتخب اللذي وصل ثلاث مرات الى نهائي كأس العالم ولم يفز بواحدة منها ؟",
            "الصين",
            "البرتغال",
            "هولندا",
            3
        )
        questionsList.add(quiz29)
        // This question mixes Latin letters with Arabic in one String. Kotlin stores it as an
        // ordinary sequence of UTF-16 characters, and which way the text runs on screen is left to
        // whatever displays it.
        val quiz30 = Quiz(30,
            "لاعب كرة قدم الماني اصبح مصارعا في wwe  ؟",
            "مارك اندرية ",
            "تيم ويس",
            "شيمس",
            2
        )
        questionsList.add(quiz30)
        val quiz31 = Quiz(31,
            "ما هو رقم قميص كريستيانو رونالدو قبل ان يرتدي رقم 7 في ريال مدريد ؟",
            "9",
            "8",
            "10",
            1
        )
        questionsList.add(quiz31)
        // The options contain en dash characters between the years. These, like the Arabic
        // letters, survive compilation because Kotlin reads source files as UTF-8. The dash is a
        // different character from the ASCII hyphen, so a search for "1992-1993" with a plain
        // hyphen would not match.
        val quiz32 = Quiz(32,
            "في أي موسم تم تغيير كأس اوروبا الى دوري ابطال اوروبا ؟",
            "1991 – 1992",
            "1992 – 1993",
            "1993 – 1994",
            2
        )
        questionsList.add(quiz32)
        val quiz33 = Quiz(33,
            "من هو اكثر لاعب سجل في كأس امم اوروبا في موسم واحد ؟",
            "كريستيانو رونالدو ",
            "ميشيل بلاتيني  ",
            "ليفاندوسكي",
            2
        )
        questionsList.add(quiz33)
        val quiz34 = Quiz(34,
            "ما هو اخر فريق قام بتدريبة يورجن كلوب في المانيا ؟",
            "بروسيا دور تموند",
            "بايرن ميونخ",
            "ماينز",
            1
        )
        questionsList.add(quiz34)
        // The extra space after the opening parenthesis in the call has no effect. The question
        // literal itself, however, begins with a space, and that space stays part of the stored
        // text.
        val quiz35 = Quiz( 35,
            " من هو المدرب الذي قيل أنه أعطى اللاعبين علاج مجفف الشعر؟",
            "يورجن كلوب",
            "السير أليكس فيرجسون ",
            "بيب جوارديولا",
            2
        )
        questionsList.add(quiz35)
        val quiz36 = Quiz(36,
            "في أي عام كان افتتاح اول موسم في الدوري الانجليزي الممتاز بالاسم الجديد ؟",
            "1992 – 1993 ",
            "1993 – 1994",
            "1994 – 1995",
            1
        )
        questionsList.add(quiz36)
        val quiz37 = Quiz(37,
            "متى تم تطبيق قانون التسلل في كرة القدم ؟",
            "1872 ",
            "1874 ",
            "1873 ",
            1
        )
        questionsList.add(quiz37)
        val quiz38 = Quiz(38,
            "فريق من هذه الفرق فاز بكأس العالم فقط مرتين من هو ؟",
            "اورجواي ",
            "السويد",
            "اسبانيا",
            1
        )
        questionsList.add(quiz38)
        val quiz39 = Quiz(39,
            "من الاعب اللذي حصل على الكرة الذهبية عام 2015 ؟",
            "ليونيل ميسي",
            "كريستيانو رونالدو ",
            "لوكا مودريتش",
            2
        )
        questionsList.add(quiz39)
        val quiz40 = Quiz(40,
            "في اي عام سجل ماردونا هدفه الشهير باليد ؟",
            "1984",
            "1985 ",
            "1986 ",
            3
        )
        questionsList.add(quiz40)
        val quiz41 = Quiz(41,
            "في اي دولة اقيمت بطولة كأس العالم الثانية ؟",
            "انجلترا",
            "البرازيل ",
            "ايطاليا",
            3
        )
        questionsList.add(quiz41)
        val quiz42 = Quiz(42,
            "من اللاعب الحاصل على جائزة أفضل لاعب شاب في كأس العالم 2018 ؟",
            "هالاند",
            "كليان مبابي ",
            "فيرمينيو",
            2
        )
        questionsList.add(quiz42)
        val quiz43 = Quiz(43,
            "كم عدد الاتحادات التي انضمت إلى الاتحاد الدولي لكرة القدم؟",
            "206",
            "207 ",
            "208",
            2
        )
        questionsList.add(quiz43)
        val quiz44 = Quiz(44,
            "من أكثر لاعب شارك في دوري أبطال أوروبا ؟",
            "كريستيانو رونالدو",
            "ليونيل ميسي  ",
            "ايكر كاسياس",
            3
        )
        questionsList.add(quiz44)
        val quiz45 = Quiz(45,
            "من هو هداف دوري أبطال أوروبا؟",
            "ليونيل ميسي",
            "كريستيانو رونالدو ",
            "رونالدينهو",
            2
        )
        questionsList.add(quiz45)
        val quiz46 = Quiz(46,
            "من هم المنتخبين الذي تسبب مباراة كرة قدم في اندلاع الحرب بينهم؟",
            "السلفادور وهندوراس",
            "بلجيكا و الاكوادور",
            "البرازيل والارجنتين",
            1
        )
        questionsList.add(quiz46)
        val quiz47 = Quiz(47,
            "من هي الدولة المستضيفة لأول بطولات كأس العالم للقارات ؟",
            "هولندا",
            "المملكة العربية السعودية ",
            "اليابان",
            2
        )
        questionsList.add(quiz47)
        val quiz48 = Quiz(48,
            "متى ظهرت البطاقات الصفراء والحمراء في كأس العالم؟",
            "1970",
            "1972",
            "1973 ",
            1
        )
        questionsList.add(quiz48)
        val quiz49 = Quiz(49,
            "متى صعد المنتخب المغربي إلى كأس العالم للمرة الأولى؟",
            "1969",
            "1970 ",
            "1971",
            2
        )
        questionsList.add(quiz49)
        val quiz50 = Quiz(50,
            "متى فاز المنتخب المصري بالميدالية الذهبية في البطولة العربية؟",
            "1990",
            "1991 ",
            "1992",
            3
        )
        // After this add the list holds 51 entries, at indexes 0 to 50. That is a little under
        // half of the final 106.
        questionsList.add(quiz50)
        val quiz51 = Quiz(51,
            "من اللاعب الذي لا تبدأ مباراة كرة القدم إلا بوجوده؟",
            "المدافع",
            "حارس المرمى ",
            "المدرب",
            2
        )
        questionsList.add(quiz51)
        val quiz52 = Quiz(52,
            "من هو المنتخب الحاصل على كأس العالم 2018 ؟",
            "البرازيل",
            "الارجنتين ",
            "فرنسا ",
            3
        )
        questionsList.add(quiz52)
        val quiz53 = Quiz(53,
            "من هو أشهر لاعب كرة قدم في التاريخ؟",
            "مارادونا",
            "بيليه  ",
            "كريستيانو رونالدو",
            2
        )
        questionsList.add(quiz53)
        // The options "4", "3" and "2" appear in descending order. Option order is kept exactly as
        // written, because nothing in this method sorts or shuffles the three strings.
        val quiz54 = Quiz(54,
            "كل كم عام يتم إقامة بطولة كأس العالم؟",
            "4",
            "3",
            "2",
            1
        )
        questionsList.add(quiz54)
        val quiz55 = Quiz(55,
            "في أي عام بدأ الدوري السعودي رسمياً؟",
            "1975",
            "1976 ",
            "1977",
            2
        )
        questionsList.add(quiz55)

        val quiz56 = Quiz(56,
            "متى ظهر الدوري التونسي الممتاز لأول مرة؟",
            "1956",
            "1957  ",
            "1958 ",
            1
        )
        questionsList.add(quiz56)
        val quiz57 = Quiz(57,
            "ما هي القارة الاكثر استضافة لبطولة كأس العالم ؟",
            "اسيا",
            "امريكا الشمالية  ",
            "اوروبا  ",
            3
        )
        questionsList.add(quiz57)
        val quiz58 = Quiz(58,
            "من هو المنتخب صاحب الرقم القياسي 16 مباراة متتالية دون تعادل في كأس العالم؟",
            "البرتغال ",
            "الارجنتين  ",
            "البرازيل ",
            1
        )
        questionsList.add(quiz58)
        val quiz59 = Quiz(59,
            "من الفريق الأكثر فوزاً ببطولة الأفروأسيوي؟",
            "الاهلي المصري",
            "الزمالك المصري   ",
            "الهلال السعودي ",
            2
        )
        questionsList.add(quiz59)
        // The question literal begins with a colon and a space. Like every other literal here, it
        // is passed to Quiz unchanged.
        val quiz60 = Quiz(60,
            ": من هو اول منتخب عربي شارك في كأس العالم ؟",
            "المنتخب السعودي",
            "المنتخب المغربي  ",
            "المنتخب المصري ",
            3
        )
        questionsList.add(quiz60)
        val quiz61 = Quiz(61,
            "ما هو الفريق الأمريكي المملوك للاعب السابق ديفيد بيكهام؟",
            "انتر ميامي",
            "سان فرانسيسكو  ",
            "لاس فيجاس ",
            1
        )
        questionsList.add(quiz61)
        val quiz62 = Quiz(62,
            "من اللاعب الذي سجل 15 هدف في نهائيات كأس العالم؟",
            "بيلية",
            "مارادونا  ",
            "كريستيانو رونالدو ",
            3
        )
        questionsList.add(quiz62)
        val quiz63 = Quiz(63,
            "من هي اول بلد قامت بتطوير كرة القدم ووضعت اللعبة الدفاعية في كرة القدم ؟",
            "انجلترا",
            "ايطاليا   ",
            "اسبانيا  ",
            2
        )
        questionsList.add(quiz63)
        val quiz64 = Quiz(64,
            "ما هو أشهر رقم يحمله لاعب كرة القدم على قميصه؟",
            "10",
            "9   ",
            "8  ",
            1
        )
        questionsList.add(quiz64)
        val quiz65 = Quiz(65,
            "من اشهر من ارتدى قميص رقم 22 في الاهلي المصري ؟",
            "مؤمن زكريا",
            "رمضان صبحي  ",
            "محمد ابو تريكة ",
            3
        )
        questionsList.add(quiz65)
        val quiz66 = Quiz(66,
            "في أي عام حدث تعادل سلبي بين فريقين في نهائي بطولة كأس العالم ؟",
            "1993",
            "1994    ",
            "1995  ",
            2
        )
        questionsList.add(quiz66)
        val quiz67 = Quiz(67,
            "كم مرة وصل المنتخب الالماني الى نهائي كأس العالم ؟",
            "5 ",
            "6    ",
            "7   ",
            3
        )
        questionsList.add(quiz67)
        val quiz68 = Quiz(68,
            "ما هو أكبر استاد لكرة القدم في العالم في الوقت الحالي؟",
            "ماركان ",
            "رونغرادو ماي دي   ",
            "كامب نو  ",
            2
        )
        questionsList.add(quiz68)
        val quiz69 = Quiz(69,
            "من هو اغنى لاعب في تاريخ كرة القدم حتى الان ؟",
            "كريستيانو رونالدو",
            "ليونيل ميسي   ",
            "فايق بلقية  ",
            3
        )
        questionsList.add(quiz69)
        val quiz70 = Quiz(70,
            "في أي عام كان الاهلي المصري مهدد بالهبوط للدرجة الثانية في الدوري المصري ؟",
            "1976",
            "1977   ",
            "1978  ",
            2
        )
        questionsList.add(quiz70)
        val quiz71 = Quiz(71,
            "من هو الاعب صاحب اغلى صفقة انتقال في تاريخ كرة القدم حتى الان ؟",
            "امبابي",
            "هالاند   ",
            "نيمار   ",
            3
        )
        questionsList.add(quiz71)
        val quiz72 = Quiz(72,
            "من هو اول محترف افريقي في العالم ؟",
            "مصطفى دومه",
            "روجية ميلا   ",
            "رابح ماجر  ",
            1
        )
        questionsList.add(quiz72)
        val quiz73 = Quiz(73,
            "زلاتا ابراهيمو فيتش كان يسرق الدراجات في صغرة ؟",
            "صح ",
            "خطأ   ",
            "غير متأكد  ",
            1
        )
        questionsList.add(quiz73)
        val quiz74 = Quiz(74,
            "هل فاز رونالدو البرازيلي بكأس الابطال ؟",
            "نعم",
            "لا ",
            " لا اعلم ",
            2
        )
        questionsList.add(quiz74)
        val quiz75 = Quiz(75,
            "من هو صاحب اسرع هدف في الدوري الانجليزي ؟",
            "محمد صلاح",
            "كريستيانو رونالدو",
            "شين لونج",
            3
        )
        questionsList.add(quiz75)
        val quiz76 = Quiz(76,
            "اسرع بطاقة حمراء للاعب في مباراة كانت بعد ؟",
            "ثانيتين من انطلاق المباراة",
            "30 ثانية من انطلاق المباراة",
            "ثانيه واحده من نطلاق المباراة ",
            1
        )
        questionsList.add(quiz76)
        val quiz77 = Quiz(77,
            "أي شركة ملابس رياضية ألمانية متعددة الجنسيات ميسي سفير لها؟",
            "نايكي",
            "اديداس ",
            "بولو",
            2
        )
        questionsList.add(quiz77)
        val quiz78 = Quiz(78,
            "من قام بعمل اغنية يورو 96 -ثلاثة اسود-؟ ",
            "شاكيرا",
            "مايكل جاكسون",
            "ديفيد بادديل وفرانك سكينر ",
            3
        )
        questionsList.add(quiz78)
        val quiz79 = Quiz(79,
            "من هو اول نادي افريقي يشارك في كأس العالم للاندية ؟",
            "الاهلي المصري",
            "الرجاء المغربي",
            "الزمالك المصري",
            2
        )
        questionsList.add(quiz79)
        val quiz80 = Quiz(80,
            "من اول نادي فاز بكأس العالم للاندية ؟",
            "ريال مدريد",
            "برشلونة",
            "كورينثيانز",
            3
        )
        questionsList.add(quiz80)
        val quiz81 = Quiz(81,
            "ما هو اول دوري رسمي لكرة القدم في التاريخ ؟",
            "الدوري الاسباني",
            "الدوري الانجليزي",
            "الدوري الايطالي",
            2
        )
        questionsList.add(quiz81)
        val quiz82 = Quiz(82,
            "من هو اصغر مدرب في الدوري الالماني ؟",
            "يوليان ناجيلسمان ",
            "هانسي فليك",
            "تورشتن فرينغس ",
            1
        )
        questionsList.add(quiz82)
        val quiz83 = Quiz(83,
            "منتخب لم يفز بكأس امم اوروبا من هذه المنتخبات ؟",
            "الدنمارك",
            "اليونان",
            "بلجيكا ",
            3
        )
        questionsList.add(quiz83)
        val quiz84 = Quiz(84,
            "اول لاعب عربي يحقق دوري ابطال اوروبا ؟",
            "محمد صلاح",
            "رابح ماجر",
            "رياض محرز ",
            2
        )
        questionsList.add(quiz84)
        val quiz85 = Quiz(85,
            "ما هي اقدم رياضة معروفة في تاريخ البشرية ؟",
            "شد الحبل",
            "الجري",
            "المصارعة ",
            1
        )
        questionsList.add(quiz85)
        // The missing space before = is only formatting. quiz86 is built and appended the same way
        // as its neighbours and ends up at index 86.
        val quiz86= Quiz(86,
            "من اول من عرف كرة القدم الحديثة ؟",
            "اليونانيين",
            "البريطانيين ",
            "البرتغاليين ",
            2
        )
        questionsList.add(quiz86)
        val quiz87 = Quiz(87,
            "متى اقيمت اول بطولة لكأس العالم ؟",
            "1870",
            "1930 ",
            "1872 ",
            2
        )
        questionsList.add(quiz87)
        val quiz88 = Quiz(88,
            "متى استعملت شباك المرمى لاول مرة ؟",
            "1891 ",
            "1892",
            "1893 ",
            1
        )
        questionsList.add(quiz88)
        val quiz89 = Quiz(89,
            "في أي عام تم ادخال ضربة الجزاء في قانون اللعب ؟",
            "1889",
            "1890",
            "1891  ",
            3
        )
        questionsList.add(quiz89)
        val quiz90 = Quiz(90,
            "ما هو اقدم نادي في تاريخ كرة القدم ؟",
            "بايرن ميونخ",
            "شيفلد ",
            "ريال مدريد  ",
            2
        )
        // After this add the list holds 91 entries, at indexes 0 to 90. Fifteen more entries
        // follow before the return.
        questionsList.add(quiz90)

        val quiz91 = Quiz(91,
            "ما هو اول نادي عربي تم تأسيسة في كرة القدم ؟",
            "السكة الحديد المصري",
            "نادي التلال اليمني ",
            "نادي شباب قسنطينة  ",
            3
        )
        questionsList.add(quiz91)
        val quiz92 = Quiz(92,
            "من هو المنتخب صاحب اكثر عدد اهداف لكأس العالم في نسخة واحدة ؟",
            "البرازيل",
            "المجر ",
            "المانيا  ",
            2
        )
        questionsList.add(quiz92)
        val quiz93 = Quiz(93,
            "في أي دولة ظهرت طريقة اللعب 4-4-2 لاول مرة ؟",
            "الولايات المتحدة",
            "المكسيك",
            "البرازيل   ",
            3
        )
        questionsList.add(quiz93)
        val quiz94 = Quiz(94,
            "في أي عام تم تأسيس الاتحاد الافريقي لكرة القدم ؟",
            "1956 ",
            "1957",
            "1958  ",
            1
        )
        questionsList.add(quiz94)
        val quiz95 = Quiz(95,
            "من هو مدرب توتنهام السابق الذي تنافس في رالي داكار؟",
            "انطونيو كونتو",
            "بيتر ماك",
            "أندريه فيلاز  ",
            3
        )
        questionsList.add(quiz95)
        val quiz96 = Quiz(96,
            "من هو الحكم اللذي اشهر البطاقه الصفراء ثلاث مرات في مباراة واحدة لنفس الاعب قبل طرده في كأس العالم 2006؟",
            "مارك شيلد",
            "روبيرتو روسيتو",
            "جراهام بول  ",
            3
        )
        questionsList.add(quiz96)
        val quiz97 = Quiz(97,
            "من هو الاعب اللذي لعب لاول مرة مع منتخب البرازيل وسجل هدفين في المباراة ؟",
            "رونالدو",
            "ريفالدو ",
            "نيمار  ",
            2
        )
        questionsList.add(quiz97)
        val quiz98 = Quiz(98,
            "نجم بايرن ميونخ توماس مولر هو لاعب شطرنج قوي وفاز في إحدى بطولات الشطرنج البافارية؟",
            "صح",
            "خطأ ",
            "لا اعلم  ",
            2
        )
        questionsList.add(quiz98)
        val quiz99 = Quiz(99,
            "ما هي أول دولة أفريقية  تشارك في نهائيات كأس العالم ؟",
            "المغرب",
            "زائير",
            "مصر   ",
            3
        )
        questionsList.add(quiz99)

        // From here on the ids have three digits, but nothing about the structure changes. The
        // list keeps appending, and quiz100 to quiz105 fill indexes 100 to 105.
        val quiz100 = Quiz(100,
            "من هو الاعب اللذي طرد في المباراة النهائية لكأس العالم 2006 ؟",
            "زين الدين زيدان",
            "فابيو كانافارو",
            "اندريا بيلرو  ",
            1
        )
        questionsList.add(quiz100)
        val quiz101 = Quiz(101,
            "من هو اول حكم عربي يحكم المباراة النهائية في كأس العالم ؟",
            "جهاد جريشه ",
            "سعيد بلقولة ",
            "جمال الغندور  ",
            2
        )
        questionsList.add(quiz101)
        val quiz102 = Quiz(102,
            "ما جنسية ريمية اول رأيس للفيفا ؟",
            "فرنسي ",
            "انجليزي",
            "بلجيكي  ",
            1
        )
        questionsList.add(quiz102)
        val quiz103 = Quiz(103,
            "في أي دولة تم تنظيم بطولة كأس العالم 1986 ؟",
            "كولومبيا",
            "كورواتيا",
            "المكسيك   ",
            3
        )
        questionsList.add(quiz103)
        // A long question is still a single String literal with no line break inside it. Its
        // length is not limited or truncated anywhere in this method.
        val quiz104 = Quiz(104,
            "ما هو المنتخب الأفريقي الذي وجه الصدمة للمنتخب الفرنسي حامل اللقب في المباراة الافتتاحية لمونديال 2002 ؟",
            "كوتيفوار",
            "السنغال ",
            "انجولا  ",
            2
        )
        questionsList.add(quiz104)
        val quiz105 = Quiz(105,
            "من هو اللاعب الهولندي الذي تعرض للعرقلة في الدقيقة الأولى من المباراة النهائية لكأس العالم 1974 بين هولندا وألمانيا الغربية ؟",
            "جان يونغبلويد",
            "يوهان نيسكنز",
            "ويم سوربيير  ",
            2
        )
        questionsList.add(quiz105)
        // By this point the list holds all 106 entries, with ids 0 to 105 at indexes 0 to 105. A
        // caller picking a random entry must draw from 0 until size, that is 0..105, and get(106)
        // throws IndexOutOfBoundsException.
        return questionsList
    }

    /**
     * A const val in an object is a compile-time constant. The compiler copies its value into each
     * Kotlin use site, so code in another module only sees a changed value after that module is
     * recompiled.
     */
    const val titleText = "الاجابات الصحيحه"
    /**
     * Also a compile-time String constant. It is not derived from the list and holds no number
     * itself, so any count shown beside it must come from the caller, for example getQuiz().size,
     * which is 106.
     */
    const val countText = "عدد الاساله"

}
