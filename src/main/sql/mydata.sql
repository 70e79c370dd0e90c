-- Schema of the user's database "mydata" (asset, copied to the internal folder on first start, never replaced).
-- The code writes the table as mydata and myData; SQLite names are case-insensitive.
CREATE TABLE mydata (
  id INTEGER PRIMARY KEY,
  title TEXT,
  text TEXT,
  orders INTEGER,
  category TEXT,
  sound_filename TEXT,
  fav INTEGER DEFAULT 0,
  myworks INTEGER DEFAULT 0
);
